// Stand-in for Blaze3D's com.mojang.blaze3d.matrix.MatrixStack (not the real class): nothing is rendered.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
