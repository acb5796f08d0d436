// Stand-in for Minecraft 1.15.2's class of this name, not the real one: random walking that does not pick a point in water.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class WaterAvoidingRandomWalkingGoal extends RandomWalkingGoal {
	public WaterAvoidingRandomWalkingGoal(CreatureEntity creature, double speed) {
		super(creature, speed);
	}

	@Override
	protected Vec3d func_190864_f() {
		Vec3d point = super.func_190864_f();
		return creature.field_70170_p.getFluid(new BlockPos(point.field_72450_a, point.field_72448_b, point.field_72449_c)) == Fluid.WATER ? null : point;
	}
}
