// Stand-in for Forge's net.minecraftforge.items.CapabilityItemHandler (not the real class).
package net.minecraftforge.items;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityItemHandler {
	public static Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = new Capability<>(IItemHandler.class.getName(), null, ItemStackHandler::new);
}
