// Stand-in for Minecraft 1.15.2's interface of this name, not the real one.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.shapes.VoxelShape;

public interface IWorldReader {
	/** True when no other living entity's box overlaps the shape. */
	boolean func_195585_a(Entity entity, VoxelShape shape);

	boolean containsAnyLiquid(AxisAlignedBB box);
}
