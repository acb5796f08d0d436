// Stand-in for Minecraft 1.15.2's class of this name, not the real one: the stand-in's world has no blocks in the way, so a path
// is the straight line to the destination, handed to the move controller each tick until the mob is there, or until it is
// stuck: less than 1.5 blocks of progress over 100 ticks drops the path.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class PathNavigator {
	protected final MobEntity entity;
	protected final World world;
	private Vec3d destination;
	private double speed;
	private int ticks;
	private int ticksAtLastPos;
	private double lastX, lastY, lastZ;

	public PathNavigator(MobEntity entity, World world) {
		this.entity = entity;
		this.world = world;
	}

	public boolean tryMoveToXYZ(double x, double y, double z, double speed) {
		this.destination = new Vec3d(x, y, z);
		this.speed = speed;
		markPosition();
		return true;
	}

	public boolean tryMoveToEntityLiving(Entity target, double speed) {
		return tryMoveToXYZ(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_(), speed);
	}

	public boolean func_75500_f() {
		return destination == null;
	}

	public void clearPath() {
		destination = null;
	}

	public Vec3d getDestination() {
		return destination;
	}

	private void markPosition() {
		ticksAtLastPos = ticks;
		lastX = entity.func_226277_ct_();
		lastY = entity.func_226278_cu_();
		lastZ = entity.func_226281_cx_();
	}

	public void tick() {
		ticks++;
		if (destination == null)
			return;
		if (ticks - ticksAtLastPos >= 100) {
			double dx = entity.func_226277_ct_() - lastX, dy = entity.func_226278_cu_() - lastY, dz = entity.func_226281_cx_() - lastZ;
			if (dx * dx + dy * dy + dz * dz < 2.25) {
				destination = null;
				return;
			}
			markPosition();
		}
		if (reached(destination.field_72450_a - entity.func_226277_ct_(), destination.field_72448_b - entity.func_226278_cu_(),
				destination.field_72449_c - entity.func_226281_cx_()))
			destination = null;
		else
			entity.func_70605_aq().func_75642_a(destination.field_72450_a, destination.field_72448_b, destination.field_72449_c, speed);
	}

	/** Flyers and swimmers are there within half a block in 3D; walkers override this. */
	protected boolean reached(double dx, double dy, double dz) {
		return dx * dx + dy * dy + dz * dz < 0.25;
	}
}
