// Stand-in for Minecraft 1.15.2's class of this name, not the real one: random walking to points that hold water, in 3D.
package net.minecraft.entity.ai.goal;

import java.util.Random;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class RandomSwimmingGoal extends RandomWalkingGoal {
	public RandomSwimmingGoal(CreatureEntity creature, double speed, int executionChance) {
		super(creature, speed, executionChance);
	}

	@Override
	protected Vec3d func_190864_f() {
		Random random = creature.func_70681_au();
		Vec3d point = new Vec3d(creature.func_226277_ct_() + random.nextInt(21) - 10, creature.func_226278_cu_() + random.nextInt(15) - 7,
				creature.func_226281_cx_() + random.nextInt(21) - 10);
		return creature.field_70170_p.getFluid(new BlockPos(point.field_72450_a, point.field_72448_b, point.field_72449_c)) == Fluid.WATER ? point : null;
	}
}
