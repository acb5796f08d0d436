// Stand-in for Minecraft 1.15.2's class of this name, not the real one: it never runs, as the stand-in's ground has no
// blocks to leap over.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LeapAtTargetGoal extends Goal {
	public LeapAtTargetGoal(MobEntity leaper, float leapMotionY) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
