/*
 * Draws the continue big ring entity on the client. A nested handler, on ModelRegistryEvent,
 * registers a factory that wraps a fresh ModelBig_Ring_Old_Version and a fixed texture path in a
 * MobRenderer. The model builds all its geometry once, in its constructor, on the single part
 * BigRing, which is the only part its render override draws. Its per-frame override writes an
 * angle, converted from degrees, into one field of BigRing.
 */
package net.mcreator.sonicmechanicsmonitors.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.sonicmechanicsmonitors.entity.ContinueBigRingEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class ContinueBigRingRenderer {
	/**
	 * registerModels is an instance method, so an instance of this handler, not the class itself,
	 * has to be registered on an event bus for the subscription to fire.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda runs each time the factory is invoked, so every renderer gets its own
			// model instance; 0.5f is MobRenderer's shadow size.
			RenderingRegistry.registerEntityRenderingHandler(ContinueBigRingEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelBig_Ring_Old_Version(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// The entity argument is ignored, so every entity of this type gets
							// the same texture; a new ResourceLocation is built on each call.
							return new ResourceLocation("sonicmechanics_monitors:textures/entities/big_ring.png");
						}
					});
		}
	}

	public static class ModelBig_Ring_Old_Version extends EntityModel<Entity> {
		private final ModelRenderer BigRing;

		public ModelBig_Ring_Old_Version() {
			field_78090_t = 256;
			field_78089_u = 256;
			BigRing = new ModelRenderer(this);
			BigRing.func_78793_a(-1.0F, -19.0F, 5.5F);
			// Twelve chained calls on BigRing follow, all with -12.2292 and 15.0 in the third and
			// sixth float places, so a change to the ring's depth means editing every line.
			BigRing.func_78784_a(0, 20).func_228303_a_(-20.2616F, 26.6136F, -12.2292F, 43.0F, 5.0F, 15.0F, 0.0F, false);
			BigRing.func_78784_a(0, 0).func_228303_a_(-20.2616F, -33.5864F, -12.2292F, 43.0F, 5.0F, 15.0F, 0.0F, false);
			BigRing.func_78784_a(40, 105).func_228303_a_(24.8936F, 19.4584F, -12.2292F, 5.0F, 5.0F, 15.0F, 0.0F, false);
			BigRing.func_78784_a(80, 80).func_228303_a_(22.176F, 22.176F, -12.2292F, 5.0F, 5.0F, 15.0F, 0.0F, false);
			BigRing.func_78784_a(105, 25).func_228303_a_(-26.7408F, 19.4584F, -12.2292F, 5.0F, 5.0F, 15.0F, 0.0F, false);
			BigRing.func_78784_a(65, 100).func_228303_a_(-24.0232F, 22.176F, -12.2292F, 5.0F, 5.0F, 15.0F, 0.0F, false);
			BigRing.func_78784_a(101, 5).func_228303_a_(-26.7408F, -26.7408F, -12.2292F, 5.0F, 5.0F, 15.0F, 0.0F, false);
			BigRing.func_78784_a(80, 60).func_228303_a_(-24.0232F, -29.4584F, -12.2292F, 5.0F, 5.0F, 15.0F, 0.0F, false);
			BigRing.func_78784_a(80, 40).func_228303_a_(22.176F, -29.4584F, -12.2292F, 5.0F, 5.0F, 15.0F, 0.0F, false);
			BigRing.func_78784_a(0, 101).func_228303_a_(24.8936F, -26.7408F, -12.2292F, 5.0F, 5.0F, 15.0F, 0.0F, false);
			BigRing.func_78784_a(40, 40).func_228303_a_(-29.4584F, -24.2592F, -12.2292F, 5.0F, 46.0F, 15.0F, 0.0F, false);
			BigRing.func_78784_a(0, 40).func_228303_a_(27.6112F, -24.2592F, -12.2292F, 5.0F, 46.0F, 15.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			BigRing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π is the same as multiplying by π/180: f4 = 90 gives about 1.5708,
			// and f4 = 0 resets the field to 0; every other argument is ignored.
			this.BigRing.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
