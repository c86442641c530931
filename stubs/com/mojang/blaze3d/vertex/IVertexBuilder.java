// Stand-in for Blaze3D's com.mojang.blaze3d.vertex.IVertexBuilder (not the real interface): nothing is rendered.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
}
