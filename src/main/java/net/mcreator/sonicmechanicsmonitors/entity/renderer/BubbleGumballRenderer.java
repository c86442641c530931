/*
 * Registers a client renderer for BubbleGumballEntity.entity, reusing the model built in the other
 * two gumball renderers with its own texture path. The root part owns two slabs and two children,
 * both turned by 1.5708F, about π/2, on their second angle. Rendering passes through the root
 * only, and with an empty pose method the model stays fixed once it is built.
 */
package net.mcreator.sonicmechanicsmonitors.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.sonicmechanicsmonitors.entity.BubbleGumballEntity;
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
public class BubbleGumballRenderer {
	/**
	 * An instance of this class, not the class, must be on the event bus for registerModels to
	 * run. The factory builds a new model per renderer, and BubbleGumballEntity.entity must
	 * already be set when the event fires.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BubbleGumballEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelFinalBonusBubbleShield(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("sonicmechanics_monitors:textures/entities/finalbonusbubbleshield.png");
					}
				};
			});
		}
	}

	public static class ModelFinalBonusBubbleShield extends EntityModel<Entity> {
		private final ModelRenderer FinalBonusBubbleShield;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;

		public ModelFinalBonusBubbleShield() {
			// Assigned before any new ModelRenderer(this), so the parts below are built after both
			// are set.
			field_78090_t = 512;
			field_78089_u = 512;

			FinalBonusBubbleShield = new ModelRenderer(this);
			FinalBonusBubbleShield.func_78793_a(0.0588F, 47.0F, 1.5F);
			// Worked offset: 0.0588 − 9.0588 = −9.0, and −9.0 + 18.0 = 9.0, so this slab and the
			// one below are symmetric about zero on the first axis.
			FinalBonusBubbleShield.func_78784_a(70, 221).func_228303_a_(-9.0588F, -27.0F, -8.5F, 18.0F, 2.0F, 17.0F, 0.0F, false);
			FinalBonusBubbleShield.func_78784_a(0, 221).func_228303_a_(-9.0588F, -91.0F, -8.5F, 18.0F, 2.0F, 17.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(-8.0588F, 49.0F, 7.5F);
			// This child is reached only through the root, since func_225598_a_ calls
			// func_228309_a_ on nothing else.
			FinalBonusBubbleShield.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, 1.5708F, 0.0F);
			cube_r1.func_78784_a(0, 0).func_228303_a_(-2.0F, -124.0F, -19.0F, 19.0F, 34.0F, 54.0F, 0.0F, false);
			cube_r1.func_78784_a(0, 88).func_228303_a_(-2.0F, -126.0F, -17.0F, 19.0F, 2.0F, 50.0F, 0.0F, false);
			cube_r1.func_78784_a(88, 90).func_228303_a_(-2.0F, -90.0F, -17.0F, 19.0F, 2.0F, 50.0F, 0.0F, false);
			cube_r1.func_78784_a(92, 0).func_228303_a_(-2.0F, -128.0F, -15.0F, 19.0F, 2.0F, 46.0F, 0.0F, false);
			cube_r1.func_78784_a(0, 140).func_228303_a_(-2.0F, -88.0F, -15.0F, 19.0F, 2.0F, 46.0F, 0.0F, false);
			cube_r1.func_78784_a(84, 142).func_228303_a_(-2.0F, -130.0F, -13.0F, 19.0F, 2.0F, 42.0F, 0.0F, false);
			cube_r1.func_78784_a(164, 144).func_228303_a_(-2.0F, -86.0F, -13.0F, 19.0F, 2.0F, 42.0F, 0.0F, false);
			cube_r1.func_78784_a(108, 50).func_228303_a_(-2.0F, -132.0F, -11.0F, 19.0F, 2.0F, 38.0F, 0.0F, false);
			cube_r1.func_78784_a(176, 0).func_228303_a_(-2.0F, -84.0F, -11.0F, 19.0F, 2.0F, 38.0F, 0.0F, false);
			cube_r1.func_78784_a(176, 90).func_228303_a_(-2.0F, -134.0F, -9.0F, 19.0F, 2.0F, 34.0F, 0.0F, false);
			cube_r1.func_78784_a(184, 48).func_228303_a_(-2.0F, -82.0F, -8.0F, 19.0F, 2.0F, 34.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-0.0588F, 20.0F, 3.0F);
			FinalBonusBubbleShield.func_78792_a(cube_r2);
			// 1.5708F in the second slot is about π/2, a quarter turn in radians, written straight
			// into field_78796_g.
			setRotationAngle(cube_r2, 0.0F, 1.5708F, 0.0F);
			cube_r2.func_78784_a(0, 188).func_228303_a_(-6.0F, -107.0F, -15.5F, 18.0F, 2.0F, 31.0F, 0.0F, false);
			cube_r2.func_78784_a(98, 188).func_228303_a_(-6.0F, -51.0F, -14.5F, 18.0F, 2.0F, 31.0F, 0.0F, false);
			cube_r2.func_78784_a(165, 188).func_228303_a_(-6.0F, -109.0F, -12.5F, 18.0F, 2.0F, 25.0F, 0.0F, false);
			cube_r2.func_78784_a(171, 215).func_228303_a_(-6.0F, -49.0F, -12.5F, 18.0F, 2.0F, 25.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			FinalBonusBubbleShield.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the angles directly rather than adding them, so the last call wins.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
