// Stand-in for Minecraft's net.minecraft.entity.ai.attributes.Attributes (not the real class).
package net.minecraft.entity.ai.attributes;

/**
 * Unlike Minecraft's ranged attributes, these keep no bounds.
 */
public class Attributes {
	public static final Attribute field_233818_a_ = new Attribute("generic.max_health", 20.0);
	public static final Attribute field_233821_d_ = new Attribute("generic.movement_speed", 0.7);
	public static final Attribute field_233823_f_ = new Attribute("generic.attack_damage", 2.0);
	public static final Attribute field_233826_i_ = new Attribute("generic.armor", 0.0);
}
