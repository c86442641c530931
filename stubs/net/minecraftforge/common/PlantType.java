// Stand-in for Forge's net.minecraftforge.common.PlantType (not the real class).
package net.minecraftforge.common;

/**
 * Instances carry no name and cannot be looked up by one, unlike Forge's PlantType, which is
 * created and found through PlantType.get.
 */
public final class PlantType {
	public static final PlantType PLAINS = new PlantType();
	public static final PlantType DESERT = new PlantType();
	public static final PlantType BEACH = new PlantType();
	public static final PlantType CAVE = new PlantType();
	public static final PlantType WATER = new PlantType();
	public static final PlantType NETHER = new PlantType();
	public static final PlantType CROP = new PlantType();
}
