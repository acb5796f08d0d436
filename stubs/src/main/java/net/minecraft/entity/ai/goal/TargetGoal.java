// Stand-in for Minecraft 1.15.2's class of this name, not the real one: a goal that chooses the mob's attack target.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;

public abstract class TargetGoal extends Goal {
	protected final MobEntity goalOwner;

	protected TargetGoal(MobEntity goalOwner) {
		this.goalOwner = goalOwner;
		func_220684_a(EnumSet.of(Goal.Flag.TARGET));
	}

	protected double getTargetDistance() {
		return goalOwner.func_110148_a(SharedMonsterAttributes.FOLLOW_RANGE).func_111126_e();
	}

	/** Keeps the target while it lives and stays within the follow range. */
	@Override
	public boolean func_75253_b() {
		LivingEntity target = goalOwner.func_70638_az();
		return target != null && target.func_70089_S() && goalOwner.func_70068_e(target) <= getTargetDistance() * getTargetDistance();
	}

	@Override
	public void resetTask() {
		goalOwner.setAttackTarget(null);
	}
}
