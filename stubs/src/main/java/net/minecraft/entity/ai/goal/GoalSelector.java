// Stand-in for Minecraft 1.15.2's class of this name, not the real one: runs a mob's goals by priority (lower first).
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
	private final List<PrioritizedGoal> goals = new ArrayList<>();
	private final Map<Goal.Flag, PrioritizedGoal> flagOwners = new EnumMap<>(Goal.Flag.class);

	public void func_75776_a(int priority, Goal goal) {
		goals.add(new PrioritizedGoal(priority, goal));
	}

	public List<PrioritizedGoal> getGoals() {
		return Collections.unmodifiableList(goals);
	}

	/**
	 * Stops the running goals that may not go on, starts each idle goal whose controls are free or held only by goals of a
	 * larger priority number (those it interrupts), then ticks the running goals.
	 */
	public void tick() {
		for (PrioritizedGoal entry : goals)
			if (entry.running && !entry.goal.func_75253_b())
				stop(entry);
		for (PrioritizedGoal entry : goals) {
			if (entry.running || !canTakeControls(entry) || !entry.goal.func_75250_a())
				continue;
			for (Goal.Flag flag : entry.goal.getMutexFlags()) {
				PrioritizedGoal owner = flagOwners.get(flag);
				if (owner != null)
					stop(owner);
				flagOwners.put(flag, entry);
			}
			entry.running = true;
			entry.goal.func_75249_e();
		}
		for (PrioritizedGoal entry : goals)
			if (entry.running)
				entry.goal.func_75246_d();
	}

	private boolean canTakeControls(PrioritizedGoal entry) {
		for (Goal.Flag flag : entry.goal.getMutexFlags()) {
			PrioritizedGoal owner = flagOwners.get(flag);
			if (owner != null && owner.priority <= entry.priority)
				return false;
		}
		return true;
	}

	private void stop(PrioritizedGoal entry) {
		entry.running = false;
		flagOwners.values().removeIf(owner -> owner == entry);
		entry.goal.resetTask();
	}

	public static final class PrioritizedGoal {
		public final int priority;
		public final Goal goal;
		private boolean running;

		PrioritizedGoal(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}

		public boolean isRunning() {
			return running;
		}
	}
}
