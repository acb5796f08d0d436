// Stand-in for Minecraft 1.15.2's class of this name, not the real one: one part of a model, its boxes turned about its
// rotation point; drawing it emits four vertices for each face of each box.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public class ModelRenderer {
	private final float textureWidth;
	private final float textureHeight;
	private final List<float[]> boxes = new ArrayList<>();
	private int textureOffsetX;
	private int textureOffsetY;
	public float rotationPointX;
	public float rotationPointY;
	public float rotationPointZ;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;

	public ModelRenderer(Model model) {
		this.textureWidth = model.field_78090_t;
		this.textureHeight = model.field_78089_u;
	}

	public void func_78793_a(float x, float y, float z) {
		rotationPointX = x;
		rotationPointY = y;
		rotationPointZ = z;
	}

	public ModelRenderer func_78784_a(int u, int v) {
		textureOffsetX = u;
		textureOffsetY = v;
		return this;
	}

	/** A box from (x, y, z), w by h by d in sixteenths of a block, grown by delta on every side, textured from the offset. */
	public ModelRenderer func_228303_a_(float x, float y, float z, float w, float h, float d, float delta, boolean mirror) {
		boxes.add(new float[]{x - delta, y - delta, z - delta, x + w + delta, y + h + delta, z + d + delta, textureOffsetX, textureOffsetY, w, h, d,
				mirror ? 1 : 0});
		return this;
	}

	public int getBoxCount() {
		return boxes.size();
	}

	public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
		if (boxes.isEmpty())
			return;
		matrixStack.push();
		matrixStack.translate(rotationPointX / 16.0F, rotationPointY / 16.0F, rotationPointZ / 16.0F);
		matrixStack.rotate(2, field_78808_h);
		matrixStack.rotate(1, field_78796_g);
		matrixStack.rotate(0, field_78795_f);
		for (float[] box : boxes)
			drawBox(matrixStack, buffer, box, packedLight, packedOverlay);
		matrixStack.pop();
	}

	/** The usual box unwrap: top and bottom above, then the four sides in a row below them. */
	private void drawBox(MatrixStack matrixStack, IVertexBuilder buffer, float[] box, int light, int overlay) {
		float x1 = box[0] / 16, y1 = box[1] / 16, z1 = box[2] / 16, x2 = box[3] / 16, y2 = box[4] / 16, z2 = box[5] / 16;
		float u = box[6], v = box[7], w = box[8], h = box[9], d = box[10];
		boolean mirror = box[11] != 0;
		face(matrixStack, buffer, light, overlay, mirror, u + d, v, u + d + w, v + d, x1, y1, z1, x2, y1, z1, x2, y1, z2, x1, y1, z2);
		face(matrixStack, buffer, light, overlay, mirror, u + d + w, v, u + d + w + w, v + d, x1, y2, z2, x2, y2, z2, x2, y2, z1, x1, y2, z1);
		face(matrixStack, buffer, light, overlay, mirror, u, v + d, u + d, v + d + h, x1, y1, z2, x1, y1, z1, x1, y2, z1, x1, y2, z2);
		face(matrixStack, buffer, light, overlay, mirror, u + d, v + d, u + d + w, v + d + h, x1, y1, z1, x2, y1, z1, x2, y2, z1, x1, y2, z1);
		face(matrixStack, buffer, light, overlay, mirror, u + d + w, v + d, u + d + w + d, v + d + h, x2, y1, z1, x2, y1, z2, x2, y2, z2, x2, y2, z1);
		face(matrixStack, buffer, light, overlay, mirror, u + d + w + d, v + d, u + d + w + d + w, v + d + h, x2, y1, z2, x1, y1, z2, x1, y2, z2, x2, y2, z2);
	}

	private void face(MatrixStack matrixStack, IVertexBuilder buffer, int light, int overlay, boolean mirror, float u1, float v1, float u2, float v2,
			float... corners) {
		float[] us = mirror ? new float[]{u2, u1, u1, u2} : new float[]{u1, u2, u2, u1};
		float[] vs = {v1, v1, v2, v2};
		for (int i = 0; i < 4; i++) {
			float[] at = matrixStack.transform(corners[i * 3], corners[i * 3 + 1], corners[i * 3 + 2]);
			buffer.addVertex(at[0], at[1], at[2], us[i] / textureWidth, vs[i] / textureHeight, overlay, light);
		}
	}
}
