// Stand-in for Minecraft's net.minecraft.entity.ai.attributes.AttributeModifierManager (not the real class): a living
// entity's attributes, made from its type's map (null for an attribute the map lacks).
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeModifierManager {
	private final AttributeModifierMap map;
	private final Map<Attribute, ModifiableAttributeInstance> instances = new HashMap<>();

	public AttributeModifierManager(AttributeModifierMap map) {
		this.map = map;
	}

	public ModifiableAttributeInstance func_233779_a_(Attribute attribute) {
		return instances.computeIfAbsent(attribute, a -> map.create(a));
	}
}
