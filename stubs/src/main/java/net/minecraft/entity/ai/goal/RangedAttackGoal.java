// Stand-in for Minecraft 1.15.2's class of this name, not the real one: closes in on the target and fires at it every interval
// while it is within range.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

/**
 * Each tick, halts within maxDistance of the target or else walks to it, and fires when the
 * countdown ends, passing distance over maxDistance clamped to 0.1 to 1; unlike Minecraft's, this
 * stub never checks sight.
 */
public class RangedAttackGoal extends Goal {
	private final IRangedAttackMob attacker;
	private final MobEntity mob;
	private final double speed;
	private final int interval;
	private final float maxDistance;
	private int attackTime;

	public RangedAttackGoal(IRangedAttackMob attacker, double speed, int interval, float maxDistance) {
		if (!(attacker instanceof MobEntity))
			throw new IllegalArgumentException("RangedAttackGoal requires a mob that implements IRangedAttackMob");
		this.attacker = attacker;
		this.mob = (MobEntity) attacker;
		this.speed = speed;
		this.interval = interval;
		this.maxDistance = maxDistance;
		func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity target = mob.func_70638_az();
		return target != null && target.func_70089_S();
	}

	@Override
	public void func_75249_e() {
		attackTime = 0;
	}

	@Override
	public void resetTask() {
		mob.func_70661_as().clearPath();
	}

	@Override
	public void func_75246_d() {
		LivingEntity target = mob.func_70638_az();
		double distanceSq = mob.func_70068_e(target);
		boolean inRange = distanceSq <= maxDistance * maxDistance;
		if (inRange)
			mob.func_70661_as().clearPath();
		else
			mob.func_70661_as().tryMoveToEntityLiving(target, speed);
		if (--attackTime <= 0) {
			attackTime = 0;
			if (inRange) {
				attacker.func_82196_d(target, Math.max(0.1F, Math.min(1.0F, (float) Math.sqrt(distanceSq) / maxDistance)));
				attackTime = interval;
			}
		}
	}
}
