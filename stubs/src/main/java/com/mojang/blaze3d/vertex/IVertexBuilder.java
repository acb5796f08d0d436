// Stand-in for Minecraft 1.15.2's interface of this name, not the real one: where drawn vertices go.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
	void addVertex(float x, float y, float z, float u, float v, int packedOverlay, int packedLight);
}
