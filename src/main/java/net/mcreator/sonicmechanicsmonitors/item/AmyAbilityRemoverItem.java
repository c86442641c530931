/*
 * Registers amy_ability_remover as an item in the items tab with a stack limit of 64. Its
 * right-click use first runs the normal Item behaviour and then passes the using player to
 * AmyAbilityRemoverRightclickedProcedure. The superclass result is returned unchanged, so any
 * effect comes from the procedure, and nothing here shrinks the held stack.
 */
package net.mcreator.sonicmechanicsmonitors.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModElements;
import net.mcreator.sonicmechanicsmonitors.itemgroup.SonicMechanicsMonitorsItemsItemGroup;
import net.mcreator.sonicmechanicsmonitors.procedures.AmyAbilityRemoverRightclickedProcedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@SonicmechanicsMonitorsModElements.ModElement.Tag
public class AmyAbilityRemoverItem extends SonicmechanicsMonitorsModElements.ModElement {
	@ObjectHolder("sonicmechanics_monitors:amy_ability_remover")
	public static final Item block = null;

	public AmyAbilityRemoverItem(SonicmechanicsMonitorsModElements instance) {
		// Sort id 727 makes this the last item element shown to initialize, after 721 and 726.
		super(instance, 727);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(SonicMechanicsMonitorsItemsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("amy_ability_remover");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The superclass result is what the method returns, so the procedure cannot change the
			// reported outcome of the use.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			ItemStack itemstack = ar.func_188398_b();
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				// Only the player goes into the map; unlike the block hooks, no world or
				// coordinates are passed.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AmyAbilityRemoverRightclickedProcedure.executeProcedure($_dependencies);
			}
			return ar;
		}
	}
}
