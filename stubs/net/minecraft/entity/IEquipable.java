// Stand-in for Minecraft's net.minecraft.entity.IEquipable (not the real interface): saddleable animals (none here).
package net.minecraft.entity;

public interface IEquipable {
	boolean func_110257_ck();
}
