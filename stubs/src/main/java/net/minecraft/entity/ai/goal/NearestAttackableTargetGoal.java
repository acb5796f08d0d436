// Stand-in for Minecraft 1.15.2's class of this name, not the real one: targets the nearest living entity of a class.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> targetClass;
	private LivingEntity nearestTarget;

	/** Sight and reach checks are not made by the stand-in: the world has no blocks to hide behind. */
	public NearestAttackableTargetGoal(MobEntity goalOwner, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		super(goalOwner);
		this.targetClass = targetClass;
	}

	@Override
	public boolean func_75250_a() {
		double range = getTargetDistance();
		nearestTarget = null;
		for (Entity entity : goalOwner.field_70170_p.getEntities()) {
			if (entity == goalOwner || !targetClass.isInstance(entity) || !entity.func_70089_S())
				continue;
			double distance = goalOwner.func_70068_e(entity);
			if (distance <= range * range && (nearestTarget == null || distance < goalOwner.func_70068_e(nearestTarget)))
				nearestTarget = (LivingEntity) entity;
		}
		return nearestTarget != null;
	}

	@Override
	public void func_75249_e() {
		goalOwner.setAttackTarget(nearestTarget);
	}
}
