/*
 * Registers a sword with a fixed-value tier repaired with the resistium ingot, whose use action
 * also runs ResistiumSwordRightclickedProcedure. Unlike the other resistium tools, it is placed in
 * a different item group. The player and a stack reach the procedure in a map keyed entity and
 * itemstack. initElements queues a supplier so construction is deferred, and the holder field is
 * injected from the registry afterwards.
 */
package net.mcreator.sonicmechanicsmonitors.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModElements;
import net.mcreator.sonicmechanicsmonitors.procedures.ResistiumSwordRightclickedProcedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@SonicmechanicsMonitorsModElements.ModElement.Tag
public class ResistiumSwordItem extends SonicmechanicsMonitorsModElements.ModElement {
	@ObjectHolder("sonicmechanics_monitors:resistium_sword")
	public static final Item block = null;
	public ResistiumSwordItem(SonicmechanicsMonitorsModElements instance) {
		super(instance, 427);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 2678;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 8f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 19;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(ResistiumIngotItem.block, (int) (1)));
			}
		}, 3, -2.2f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_234689_a_()) {
			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// Calling the superclass first means the procedure runs after the normal use logic
				// and sees the stack carried in its result. Returning that same result object
				// keeps the procedure from replacing it.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				ItemStack itemstack = retval.func_188398_b();
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					ResistiumSwordRightclickedProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("resistium_sword"));
	}
}
