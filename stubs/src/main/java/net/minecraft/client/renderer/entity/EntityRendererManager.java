// Stand-in for Minecraft 1.15.2's class of this name, not the real one: the renderer of each entity type, and the call that
// draws an entity where it stands.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class EntityRendererManager {
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();

	public <T extends Entity> void register(EntityType<T> type, EntityRenderer<? super T> renderer) {
		renderers.put(type, renderer);
	}

	public Map<EntityType<?>, EntityRenderer<?>> getRenderers() {
		return renderers;
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
		EntityRenderer<? super T> renderer = (EntityRenderer<? super T>) renderers.get(entity.getType());
		if (renderer == null)
			throw new IllegalStateException("No renderer for " + entity.getType().getRegistryName());
		return renderer;
	}

	public <T extends Entity> void renderEntityStatic(T entity, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
		matrixStack.push();
		matrixStack.translate(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
		getRenderer(entity).render(entity, entity.field_70177_z, partialTicks, matrixStack, buffer, packedLight);
		matrixStack.pop();
	}
}
