// Stand-in for Minecraft 1.15.2's class of this name, not the real one: a mob with goals, a target, a move controller and a
// navigator, run each tick on the server.
package net.minecraft.entity;

import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
	public final GoalSelector field_70714_bg = new GoalSelector();
	public final GoalSelector field_70715_bh = new GoalSelector();
	protected MovementController field_70765_h;
	protected PathNavigator field_70699_by;
	protected int field_70728_aV;
	private LivingEntity attackTarget;
	private boolean noAI;
	private boolean persistenceRequired;

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		field_70765_h = new MovementController(this);
		field_70699_by = new GroundPathNavigator(this, world);
		if (world != null && !world.field_72995_K)
			func_184651_r();
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.FOLLOW_RANGE).func_111128_a(16);
	}

	protected void func_184651_r() {
	}

	public void func_94061_f(boolean noAI) {
		this.noAI = noAI;
	}

	public boolean isAIDisabled() {
		return noAI;
	}

	public void func_110163_bv() {
		persistenceRequired = true;
	}

	public boolean isPersistenceRequired() {
		return persistenceRequired;
	}

	public boolean func_213397_c(double distanceToClosestPlayer) {
		return true;
	}

	@Override
	protected int getExperiencePoints() {
		return field_70728_aV;
	}

	public SoundEvent func_184639_G() {
		return null;
	}

	public LivingEntity func_70638_az() {
		return attackTarget;
	}

	public void setAttackTarget(LivingEntity target) {
		attackTarget = target;
	}

	public MovementController func_70605_aq() {
		return field_70765_h;
	}

	public PathNavigator func_70661_as() {
		return field_70699_by;
	}

	/** A mob may spawn where it is out of liquid and overlaps no other entity. */
	public boolean func_205019_a(IWorldReader world) {
		return !world.containsAnyLiquid(func_174813_aQ()) && world.func_195585_a(this, VoxelShapes.func_197881_a(func_174813_aQ()));
	}

	/** Strikes the target for the mob's attack damage. */
	@Override
	public boolean func_70652_k(Entity target) {
		// Only the attack damage is dealt, unlike Minecraft, which also adds enchantment damage,
		// knockback and fire aspect.
		return target.func_70097_a(DamageSource.causeMobDamage(this), (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
	}

	@Override
	public void func_70659_e(float speed) {
		super.func_70659_e(speed);
		moveForward = speed;
	}

	@Override
	protected void updateEntityActionState() {
		if (noAI)
			return;
		field_70715_bh.tick();
		field_70714_bg.tick();
		field_70699_by.tick();
		// Unlike Minecraft, no look or jump controller is ticked after the move controller.
		field_70765_h.func_75641_c();
	}
}
