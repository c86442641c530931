/*
 * Registers a client-side renderer for PlayerHelperEntity and defines its small static figure
 * model. On ModelRegistryEvent, registerModels supplies a factory that wraps a new
 * ModelPlayerHelper in a MobRenderer with one fixed texture. The model puts every box on a single
 * root part, and each frame it renders that part.
 */
package net.mcreator.sonicmechanicsmonitors.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.sonicmechanicsmonitors.entity.PlayerHelperEntity;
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
public class PlayerHelperRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The 0.2f shadow radius is smaller than the gumball renderers' 0.5f. The texture
			// override returns the same resource for every entity.
			RenderingRegistry.registerEntityRenderingHandler(PlayerHelperEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelPlayerHelper(), 0.2f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("sonicmechanics_monitors:textures/entities/playerhelper_steve.png");
				}
			});
		}
	}

	public static class ModelPlayerHelper extends EntityModel<Entity> {
		private final ModelRenderer PlayerHelper;

		public ModelPlayerHelper() {
			// The texture is 32 by 32, and the largest offset used, (20, 8) or (8, 24), fits
			// inside it.
			field_78090_t = 32;
			field_78089_u = 32;

			PlayerHelper = new ModelRenderer(this);
			// Every box is relative to this pivot. The head's top at -8.1667 lands at model y 8,
			// so the head spans y 8 to 12, the body 12 to 18 and the legs 18 to 24.
			PlayerHelper.func_78793_a(0.0F, 16.1667F, 0.0F);
			PlayerHelper.func_78784_a(0, 0).func_228303_a_(-2.0F, -8.1667F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
			PlayerHelper.func_78784_a(8, 8).func_228303_a_(-2.0F, -4.1667F, -1.0F, 4.0F, 6.0F, 2.0F, 0.0F, false);
			// Both arms read texture offset (20, 8), so they show the same texture region. One
			// sits at x -4 to -2 and the other at x 2 to 4.
			PlayerHelper.func_78784_a(20, 8).func_228303_a_(-4.0F, -4.1667F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);
			PlayerHelper.func_78784_a(20, 8).func_228303_a_(2.0F, -4.1667F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);
			// The legs span x -1.95 to 0.05 and -0.05 to 1.95, so they overlap by 0.1 in the
			// middle. Both share texture offset (8, 24).
			PlayerHelper.func_78784_a(8, 24).func_228303_a_(-1.95F, 1.8333F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);
			PlayerHelper.func_78784_a(8, 24).func_228303_a_(-0.05F, 1.8333F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// static model, no animation
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			PlayerHelper.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
