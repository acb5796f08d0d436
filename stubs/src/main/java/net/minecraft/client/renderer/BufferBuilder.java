// Stand-in for Minecraft 1.15.2's class of this name, not the real one: keeps the vertices drawn into it.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.blaze3d.vertex.IVertexBuilder;

public class BufferBuilder implements IVertexBuilder {
	private final List<float[]> vertices = new ArrayList<>();
	private final List<Integer> lights = new ArrayList<>();

	@Override
	public void addVertex(float x, float y, float z, float u, float v, int packedOverlay, int packedLight) {
		vertices.add(new float[]{x, y, z, u, v});
		lights.add(packedLight);
	}

	/** Each vertex as x, y, z, u, v. */
	public List<float[]> getVertices() {
		return Collections.unmodifiableList(vertices);
	}

	public List<Integer> getLights() {
		return Collections.unmodifiableList(lights);
	}
}
