// Stand-in for Minecraft 1.15.2's class of this name, not the real one.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	/** No hurt tint and no white flash: u 0, v 10. */
	public static final int field_229196_a_ = 10 << 16;
}
