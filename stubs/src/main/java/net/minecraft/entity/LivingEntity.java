// Stand-in for Minecraft 1.15.2's class of this name, not the real one: attributes, health, damage, death, breath and the
// plain movement of a living thing.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
	public float field_70761_aq;
	public float moveForward;
	public float moveVertical;
	private final AbstractAttributeMap attributes = new AbstractAttributeMap();
	private float health;
	private boolean dead;
	private float aiMoveSpeed;
	private int air = 300;
	private LivingEntity revengeTarget;
	private int revengeTimer;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		func_110147_ax();
		health = getMaxHealth();
	}

	protected void func_110147_ax() {
		attributes.func_111150_b(SharedMonsterAttributes.field_111267_a);
		attributes.func_111150_b(SharedMonsterAttributes.field_111263_d);
		attributes.func_111150_b(SharedMonsterAttributes.field_188791_g);
	}

	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return attributes.getAttributeInstance(attribute);
	}

	public AbstractAttributeMap func_110140_aT() {
		return attributes;
	}

	public float getHealth() {
		return health;
	}

	public float getMaxHealth() {
		return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}

	@Override
	public boolean func_70089_S() {
		return super.func_70089_S() && health > 0;
	}

	/** Lowers health on the server; the one who dealt the damage becomes the revenge target. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.field_72995_K || dead)
			return false;
		if (source.func_76346_g() instanceof LivingEntity)
			setRevengeTarget((LivingEntity) source.func_76346_g());
		setHealth(health - amount);
		if (health <= 0)
			onDeath(source);
		return true;
	}

	/** Posts the death on the Forge bus; unless a listener cancels it, drops what the entity drops and leaves the world. */
	public void onDeath(DamageSource source) {
		if (dead)
			return;
		dead = true;
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) {
			dead = false;
			return;
		}
		if (!field_70170_p.field_72995_K) {
			boolean byPlayer = source.func_76346_g() instanceof PlayerEntity;
			func_213333_a(source, 0, byPlayer);
			if (byPlayer && getExperiencePoints() > 0)
				field_70170_p.func_217376_c(new ExperienceOrbEntity(field_70170_p, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), getExperiencePoints()));
		}
		remove();
	}

	protected int getExperiencePoints() {
		return 0;
	}

	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
	}

	public SoundEvent func_184601_bQ(DamageSource source) {
		return SoundEvents.ENTITY_GENERIC_HURT;
	}

	public SoundEvent func_184615_bR() {
		return SoundEvents.ENTITY_GENERIC_DEATH;
	}

	protected float func_70599_aP() {
		return 1.0F;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	public void setRevengeTarget(LivingEntity target) {
		revengeTarget = target;
		revengeTimer = ticksExisted + 1;
	}

	public LivingEntity getRevengeTarget() {
		return revengeTarget;
	}

	public int getRevengeTimer() {
		return revengeTimer;
	}

	public float func_70689_ay() {
		return aiMoveSpeed;
	}

	public void func_70659_e(float speed) {
		aiMoveSpeed = speed;
	}

	public boolean func_70652_k(Entity target) {
		return false;
	}

	public java.util.Random func_70681_au() {
		return rand;
	}

	public boolean func_70648_aU() {
		return false;
	}

	public int getAir() {
		return air;
	}

	/** Falls of more than three blocks hurt, one point a block. */
	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		int damage = (int) Math.ceil((distance - 3.0F) * damageMultiplier);
		return damage > 0 && func_70097_a(DamageSource.field_76379_h, damage);
	}

	@Override
	public void tick() {
		super.tick();
		if (func_70089_S())
			func_70636_d();
	}

	/** One step of a living entity: its breath, its own decisions on the server, then its movement. */
	public void func_70636_d() {
		if (func_208600_a(FluidTags.field_206959_a) && !func_70648_aU()) {
			if (--air <= -20) {
				air = 0;
				func_70097_a(DamageSource.field_76369_e, 2.0F);
			}
		} else {
			air = 300;
		}
		if (!field_70170_p.field_72995_K)
			updateEntityActionState();
		travel();
	}

	protected void updateEntityActionState() {
	}

	/**
	 * Walks along the yaw at moveForward (flying mobs rise or sink at moveVertical); gravity pulls unless the entity has none,
	 * far less in water, and water and air slow the fall.
	 */
	protected void travel() {
		boolean water = isInWater();
		Vec3d motion = func_213322_ci();
		double yaw = Math.toRadians(field_70177_z);
		double x = moveForward != 0 ? -Math.sin(yaw) * moveForward : motion.field_72450_a * 0.6;
		double z = moveForward != 0 ? Math.cos(yaw) * moveForward : motion.field_72449_c * 0.6;
		double y = motion.field_72448_b;
		if (moveVertical != 0)
			y = moveVertical;
		else if (!hasNoGravity())
			y -= water ? 0.005 : 0.08;
		func_213317_d(new Vec3d(x, y, z));
		move();
		motion = func_213322_ci();
		func_213317_d(new Vec3d(motion.field_72450_a, motion.field_72448_b * (water ? 0.8 : 0.98), motion.field_72449_c));
	}
}
