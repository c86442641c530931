// Stand-in for Minecraft's net.minecraft.item.ItemGroup (not the real class): a creative tab.
package net.minecraft.item;

public abstract class ItemGroup {
	public static final ItemGroup field_78037_j = plain("combat");
	public static final ItemGroup field_78040_i = plain("tools");
	public static final ItemGroup field_78026_f = plain("misc");
	/**
	 * Drops the label; Minecraft's keeps it and registers the tab in its array.
	 */
	public ItemGroup(String label) {
	}

	private static ItemGroup plain(String label) {
		return new ItemGroup(label) {
			@Override
			public ItemStack func_78016_d() {
				return ItemStack.field_190927_a;
			}
		};
	}

	public abstract ItemStack func_78016_d();

	public ItemGroup func_78025_a(String texture) {
		return this;
	}
}
