// Stand-in for Forge's net.minecraftforge.common.capabilities.CapabilityProvider (not the real class): the providers
// attached through AttachCapabilitiesEvent, asked in turn; saved and loaded by name.
package net.minecraftforge.common.capabilities;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class CapabilityProvider<B extends CapabilityProvider<B>> implements ICapabilityProvider {
	private final Map<ResourceLocation, ICapabilityProvider> providers = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	protected final void gatherCapabilities(Class<?> baseType) {
		AttachCapabilitiesEvent<Object> event = new AttachCapabilitiesEvent<>((Class<Object>) baseType, this);
		MinecraftForge.EVENT_BUS.post(event);
		providers.putAll(event.getCapabilities());
	}

	/**
	 * No validity flag is checked here; Forge's provider answers empty after invalidateCaps, which
	 * this stub lacks.
	 */
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider p : providers.values()) {
			LazyOptional<T> o = p.getCapability(cap, side);
			if (o.isPresent())
				return o;
		}
		return LazyOptional.empty();
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public CompoundNBT serializeCaps() {
		CompoundNBT nbt = new CompoundNBT();
		providers.forEach((k, p) -> {
			if (p instanceof INBTSerializable s)
				nbt.func_218657_a(k.toString(), s.serializeNBT());
		});
		return nbt;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void deserializeCaps(CompoundNBT nbt) {
		providers.forEach((k, p) -> {
			if (p instanceof INBTSerializable s && nbt.func_74764_b(k.toString()))
				s.deserializeNBT((INBT) nbt.func_74775_l(k.toString()));
		});
	}
}
