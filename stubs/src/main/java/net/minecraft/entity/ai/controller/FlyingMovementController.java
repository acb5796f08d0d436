// Stand-in for Minecraft 1.15.2's class of this name, not the real one: steers a flying mob towards a point in 3D.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.math.MathHelper;

public class FlyingMovementController extends MovementController {
	private final boolean noGravity;

	public FlyingMovementController(MobEntity mob, int maxTurn, boolean noGravity) {
		super(mob);
		this.noGravity = noGravity;
	}

	/** Turns its yaw like a walker (the stand-in keeps no pitch, which maxTurn limits); flies at speed times FLYING_SPEED (MOVEMENT_SPEED on the ground), rising or sinking as the point asks. */
	@Override
	public void func_75641_c() {
		if (field_188491_h != MovementController.Action.MOVE_TO) {
			if (!noGravity)
				mob.func_189654_d(false);
			mob.moveVertical = 0;
			mob.moveForward = 0;
			return;
		}
		field_188491_h = MovementController.Action.WAIT;
		mob.func_189654_d(true);
		double dx = field_75646_b - mob.func_226277_ct_();
		double dy = field_75647_c - mob.func_226278_cu_();
		double dz = field_75644_d - mob.func_226281_cx_();
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		if (horizontal * horizontal + dy * dy < 2.5E-7) {
			mob.moveVertical = 0;
			mob.moveForward = 0;
			return;
		}
		if (horizontal > 5.0E-4)
			mob.field_70177_z = func_75639_a(mob.field_70177_z, (float) Math.toDegrees(MathHelper.func_181159_b(dz, dx)) - 90.0F, 90.0F);
		float speed = (float) (field_75645_e * mob.func_110148_a(mob.onGround ? SharedMonsterAttributes.field_111263_d : SharedMonsterAttributes.field_193334_e).func_111126_e());
		mob.func_70659_e(speed);
		mob.moveForward = (float) Math.min(speed, horizontal);
		mob.moveVertical = (float) Math.max(-speed, Math.min(speed, dy));
	}
}
