// Stand-in for Minecraft 1.15.2's class of this name, not the real one: an axis-aligned box.
package net.minecraft.util.math;

/**
 * Two boxes with the same bounds are not equal in this stub, unlike Minecraft, whose class
 * compares all six bounds in equals and hashCode.
 */
public class AxisAlignedBB {
	public final double minX, minY, minZ, maxX, maxY, maxZ;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.minX = Math.min(x1, x2);
		this.minY = Math.min(y1, y2);
		this.minZ = Math.min(z1, z2);
		this.maxX = Math.max(x1, x2);
		this.maxY = Math.max(y1, y2);
		this.maxZ = Math.max(z1, z2);
	}

	public boolean func_72326_a(AxisAlignedBB other) {
		return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY && minZ < other.maxZ && maxZ > other.minZ;
	}

	public AxisAlignedBB grow(double amount) {
		return new AxisAlignedBB(minX - amount, minY - amount, minZ - amount, maxX + amount, maxY + amount, maxZ + amount);
	}
}
