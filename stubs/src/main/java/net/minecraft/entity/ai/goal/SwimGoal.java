// Stand-in for Minecraft 1.15.2's class of this name, not the real one: it never runs, as the stand-in draws no heads and
// needs no jumps.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class SwimGoal extends Goal {
	public SwimGoal(MobEntity mob) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
