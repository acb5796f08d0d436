// Stand-in for Minecraft 1.15.2's class of this name, not the real one: draws a stack as a flat square of its item texture.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class ItemRenderer {
	public void renderItem(ItemStack stack, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
		if (stack.isEmpty())
			return;
		ResourceLocation name = stack.func_77973_b().getRegistryName();
		IVertexBuilder builder = buffer.getBuffer(RenderType.getItemEntityTranslucentCull(new ResourceLocation(name.getNamespace(), "textures/item/" + name.getPath() + ".png")));
		float[][] corners = {{-0.5F, -0.5F, 0, 1}, {0.5F, -0.5F, 1, 1}, {0.5F, 0.5F, 1, 0}, {-0.5F, 0.5F, 0, 0}};
		for (float[] corner : corners) {
			float[] at = matrixStack.transform(corner[0], corner[1], 0);
			builder.addVertex(at[0], at[1], at[2], corner[2], corner[3], OverlayTexture.field_229196_a_, packedLight);
		}
	}
}
