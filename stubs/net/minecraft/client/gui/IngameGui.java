// Stand-in for Minecraft's net.minecraft.client.gui.IngameGui (not the real class).
package net.minecraft.client.gui;

public class IngameGui extends AbstractGui {
}
