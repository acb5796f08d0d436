// Stand-in for Minecraft 1.15.2's class of this name, not the real one: targets whatever last hurt the mob.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] excludedReprisalTypes;
	private int revengeTimerOld;

	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludedReprisalTypes) {
		super(creature);
		this.excludedReprisalTypes = excludedReprisalTypes;
	}

	/** The stand-in's mobs do not call others for help, so the types are not needed. */
	public HurtByTargetGoal func_220794_a(Class<?>... callsForHelpExcept) {
		return this;
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity attacker = goalOwner.getRevengeTarget();
		if (attacker == null || goalOwner.getRevengeTimer() == revengeTimerOld || !attacker.func_70089_S())
			return false;
		for (Class<?> excluded : excludedReprisalTypes)
			if (excluded.isInstance(attacker))
				return false;
		return true;
	}

	@Override
	public void func_75249_e() {
		goalOwner.setAttackTarget(goalOwner.getRevengeTarget());
		revengeTimerOld = goalOwner.getRevengeTimer();
	}
}
