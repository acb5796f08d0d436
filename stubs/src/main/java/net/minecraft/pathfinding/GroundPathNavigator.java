// Stand-in for Minecraft 1.15.2's class of this name, not the real one: a navigator whose paths keep to the ground plane.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class GroundPathNavigator extends PathNavigator {
	public GroundPathNavigator(MobEntity entity, World world) {
		super(entity, world);
	}

	/** Walkers are there within half a block on the ground plane. */
	@Override
	protected boolean reached(double dx, double dy, double dz) {
		return dx * dx + dz * dz < 0.25;
	}
}
