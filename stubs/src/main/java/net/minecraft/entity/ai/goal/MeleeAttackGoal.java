// Stand-in for Minecraft 1.15.2's class of this name, not the real one: walks to the target and strikes it within reach.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class MeleeAttackGoal extends Goal {
	protected final CreatureEntity attacker;
	private final double speed;
	private final boolean useLongMemory;
	private int attackTick;

	public MeleeAttackGoal(CreatureEntity attacker, double speed, boolean useLongMemory) {
		this.attacker = attacker;
		this.speed = speed;
		this.useLongMemory = useLongMemory;
		func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity target = attacker.func_70638_az();
		return target != null && target.func_70089_S();
	}

	@Override
	public boolean func_75253_b() {
		return func_75250_a() && (useLongMemory || !attacker.func_70661_as().func_75500_f());
	}

	@Override
	public void func_75249_e() {
		attacker.func_70661_as().tryMoveToEntityLiving(attacker.func_70638_az(), speed);
		attackTick = 0;
	}

	@Override
	public void resetTask() {
		attacker.func_70661_as().clearPath();
	}

	/** Reach, squared: twice the attacker's width, squared, plus the target's width. A strike every 20 ticks at most. */
	@Override
	public void func_75246_d() {
		LivingEntity target = attacker.func_70638_az();
		attacker.func_70661_as().tryMoveToEntityLiving(target, speed);
		attackTick = Math.max(attackTick - 1, 0);
		double width = attacker.getType().getWidth() * 2.0F;
		if (attackTick <= 0 && attacker.func_70068_e(target) <= width * width + target.getType().getWidth()) {
			attackTick = 20;
			attacker.func_70652_k(target);
		}
	}
}
