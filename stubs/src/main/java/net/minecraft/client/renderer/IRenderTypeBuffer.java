// Stand-in for Minecraft 1.15.2's interface of this name, not the real one: hands out one buffer per drawing pass.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.util.ResourceLocation;

public interface IRenderTypeBuffer {
	IVertexBuilder getBuffer(RenderType type);

	/**
	 * The host's buffers. A texture must be on the class path at assets/namespace/path, as the game loads it; the game's own
	 * (minecraft) textures ship with the game, which the stand-in has not, so only theirs are taken as present.
	 */
	class Impl implements IRenderTypeBuffer {
		private final Map<RenderType, BufferBuilder> buffers = new LinkedHashMap<>();

		/** A pass's texture is looked up once, when its buffer is first asked for. */
		@Override
		public IVertexBuilder getBuffer(RenderType type) {
			return buffers.computeIfAbsent(type, key -> {
				ResourceLocation texture = type.getTexture();
				if (!"minecraft".equals(texture.getNamespace())
						&& IRenderTypeBuffer.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) == null)
					throw new IllegalStateException("Missing texture " + texture);
				return new BufferBuilder();
			});
		}

		public Map<RenderType, BufferBuilder> getBuffers() {
			return buffers;
		}
	}
}
