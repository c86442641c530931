/*
 * Listens on the Forge event bus for players changing dimension. When the destination is the mod's
 * continue_dimension, it hands the player and its x and z coordinates to
 * ContinueDimensionPlayerEntersDimensionProcedure. The constructor registers the listener, so it
 * is active as soon as the mod element exists.
 */
package net.mcreator.sonicmechanicsmonitors.world.dimension;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModElements;
import net.mcreator.sonicmechanicsmonitors.procedures.ContinueDimensionPlayerEntersDimensionProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@SonicmechanicsMonitorsModElements.ModElement.Tag
public class ContinueDimensionDimension extends SonicmechanicsMonitorsModElements.ModElement {
	public ContinueDimensionDimension(SonicmechanicsMonitorsModElements instance) {
		super(instance, 630);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
		Entity entity = event.getPlayer();
		double x = entity.func_226277_ct_();
		double z = entity.func_226281_cx_();
		// Other destinations do nothing; only an exact match with the key for
		// sonicmechanics_monitors:continue_dimension runs the procedure.
		if (event.getTo() == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("sonicmechanics_monitors:continue_dimension"))) {
			{
				// The procedure receives its inputs under these string keys; y is not passed.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				ContinueDimensionPlayerEntersDimensionProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
