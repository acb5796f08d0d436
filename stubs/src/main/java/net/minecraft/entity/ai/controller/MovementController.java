// Stand-in for Minecraft 1.15.2's class of this name, not the real one: turns a walking mob towards where it is sent and sets
// its pace.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.math.MathHelper;

public class MovementController {
	protected final MobEntity mob;
	protected double field_75646_b;
	protected double field_75647_c;
	protected double field_75644_d;
	protected double field_75645_e;
	protected MovementController.Action field_188491_h = MovementController.Action.WAIT;

	public MovementController(MobEntity mob) {
		this.mob = mob;
	}

	public boolean func_75640_a() {
		return field_188491_h == MovementController.Action.MOVE_TO;
	}

	public double getX() {
		return field_75646_b;
	}

	public double getY() {
		return field_75647_c;
	}

	public double getZ() {
		return field_75644_d;
	}

	public void func_75642_a(double x, double y, double z, double speed) {
		field_75646_b = x;
		field_75647_c = y;
		field_75644_d = z;
		field_75645_e = speed;
		field_188491_h = MovementController.Action.MOVE_TO;
	}

	/** One order a tick: faces the point and walks at speed times MOVEMENT_SPEED, never past the point. */
	public void func_75641_c() {
		if (field_188491_h != MovementController.Action.MOVE_TO) {
			mob.moveForward = 0;
			return;
		}
		field_188491_h = MovementController.Action.WAIT;
		double dx = field_75646_b - mob.func_226277_ct_();
		double dz = field_75644_d - mob.func_226281_cx_();
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		if (horizontal < 5.0E-4) {
			mob.moveForward = 0;
			return;
		}
		mob.field_70177_z = func_75639_a(mob.field_70177_z, (float) Math.toDegrees(MathHelper.func_181159_b(dz, dx)) - 90.0F, 90.0F);
		mob.func_70659_e((float) (field_75645_e * mob.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e()));
		mob.moveForward = (float) Math.min(mob.moveForward, horizontal);
	}

	/** Turns from one angle towards another by at most max degrees. */
	protected float func_75639_a(float from, float to, float max) {
		float change = Math.max(-max, Math.min(max, MathHelper.wrapDegrees(to - from)));
		return from + change;
	}

	public enum Action {
		WAIT, MOVE_TO, STRAFE, JUMPING
	}
}
