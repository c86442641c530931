/*
 * Draws the entity held in AirBubbleEntity.entity on the client with a fixed model and a single
 * texture. When ModelRegistryEvent reaches ModelRegisterHandler, it registers a factory that wraps
 * a new ModelAirBubble in a MobRenderer. The model builds all of its boxes on one part in the
 * constructor and hands the whole draw to that part.
 */
package net.mcreator.sonicmechanicsmonitors.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.sonicmechanicsmonitors.entity.AirBubbleEntity;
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
public class AirBubbleRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(AirBubbleEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelAirBubble(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("sonicmechanics_monitors:textures/entities/bigairbubble.png");
					}
				};
			});
		}
	}

	public static class ModelAirBubble extends EntityModel<Entity> {
		private final ModelRenderer AirBubble;

		public ModelAirBubble() {
			field_78090_t = 32;
			field_78089_u = 32;

			AirBubble = new ModelRenderer(this);
			AirBubble.func_78793_a(-0.2F, 16.7F, -3.0F);
			// The first-axis values chain together: -2.8F + 6.0F = 3.2F, which is the first value
			// of the two calls at 3.2F, and -4.8F + 2.0F = -2.8F. All ten calls share -1.0F as the
			// third float and 2.0F as the sixth.
			AirBubble.func_78784_a(0, 4).func_228303_a_(-2.8F, 5.3F, -1.0F, 6.0F, 2.0F, 2.0F, 0.0F, false);
			AirBubble.func_78784_a(0, 0).func_228303_a_(-2.8F, -6.7F, -1.0F, 6.0F, 2.0F, 2.0F, 0.0F, false);
			AirBubble.func_78784_a(6, 18).func_228303_a_(3.2F, 3.3F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			AirBubble.func_78784_a(0, 16).func_228303_a_(3.2F, -4.7F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			AirBubble.func_78784_a(16, 10).func_228303_a_(-4.8F, 3.3F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			AirBubble.func_78784_a(14, 6).func_228303_a_(-4.8F, -4.7F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			AirBubble.func_78784_a(14, 2).func_228303_a_(-0.8F, -2.7F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			AirBubble.func_78784_a(8, 8).func_228303_a_(-6.8F, -2.7F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);
			AirBubble.func_78784_a(14, 14).func_228303_a_(-2.8F, -2.7F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
			AirBubble.func_78784_a(0, 8).func_228303_a_(5.2F, -2.7F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			AirBubble.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
