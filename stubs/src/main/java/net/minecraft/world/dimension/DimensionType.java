// Stand-in for Minecraft 1.15.2's class of this name, not the real one.
package net.minecraft.world.dimension;

public class DimensionType {
	public static final DimensionType OVERWORLD = new DimensionType(0);
	public static final DimensionType THE_NETHER = new DimensionType(-1);
	private final int id;

	private DimensionType(int id) {
		this.id = id;
	}

	public int func_186068_a() {
		return id;
	}
}
