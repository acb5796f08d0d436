// Stand-in for Minecraft 1.15.2's class of this name, not the real one: poses the model, draws it with the entity's texture,
// then draws each layer.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
	protected M entityModel;
	protected final List<LayerRenderer<T, M>> layerRenderers = new ArrayList<>();

	public LivingRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
		super(renderManager);
		this.entityModel = model;
		this.shadowSize = shadowSize;
	}

	public final boolean func_177094_a(LayerRenderer<T, M> layer) {
		return layerRenderers.add(layer);
	}

	@Override
	public M func_215332_c() {
		return entityModel;
	}

	/** Models are built upside down and a block and a half high, so the pass turns them by the body yaw and flips them. */
	@Override
	public void render(T entity, float yaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
		matrixStack.push();
		matrixStack.rotate(1, (float) Math.toRadians(180.0F - entity.field_70761_aq));
		matrixStack.scale(-1.0F, -1.0F, 1.0F);
		matrixStack.translate(0.0D, -1.501D, 0.0D);
		float ageInTicks = entity.ticksExisted + partialTicks;
		entityModel.func_225597_a_(entity, 0, 0, ageInTicks, 0, entity.rotationPitch);
		entityModel.func_225598_a_(matrixStack, buffer.getBuffer(RenderType.getEntityCutoutNoCull(func_110775_a(entity))), packedLight,
				OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		for (LayerRenderer<T, M> layer : layerRenderers)
			layer.func_225628_a_(matrixStack, buffer, packedLight, entity, 0, 0, partialTicks, ageInTicks, 0, entity.rotationPitch);
		matrixStack.pop();
	}
}
