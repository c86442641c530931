// Stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRendererManager (not the real class).
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
