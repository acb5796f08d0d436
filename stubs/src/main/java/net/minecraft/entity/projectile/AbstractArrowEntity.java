// Stand-in for Minecraft 1.15.2's class of this name, not the real one: a shot that flies under gravity, hurts the first
// living entity it meets, and lies on the ground until a player may pick it up.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	public AbstractArrowEntity.PickupStatus pickupStatus = AbstractArrowEntity.PickupStatus.DISALLOWED;
	private Entity shooter;
	private boolean inGround;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		setPosition(x, y, z);
	}

	/** Leaves from just below the shooter's eyes; only what a player shoots may be picked up. */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
		this.shooter = shooter;
		if (shooter instanceof PlayerEntity)
			pickupStatus = AbstractArrowEntity.PickupStatus.ALLOWED;
	}

	public Entity getShooter() {
		return shooter;
	}

	public boolean isInGround() {
		return inGround;
	}

	/** Sends the shot along (x, y, z) at the velocity, spread at random by the inaccuracy. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		Vec3d direction = new Vec3d(x / length + rand.nextGaussian() * 0.0075 * inaccuracy, y / length + rand.nextGaussian() * 0.0075 * inaccuracy,
				z / length + rand.nextGaussian() * 0.0075 * inaccuracy);
		func_213317_d(direction.scale(velocity));
		field_70177_z = (float) Math.toDegrees(Math.atan2(direction.field_72450_a, direction.field_72449_c));
	}

	protected abstract ItemStack func_184550_j();

	@Override
	public void tick() {
		super.tick();
		if (inGround)
			return;
		Vec3d motion = func_213322_ci();
		move();
		for (Entity entity : field_70170_p.getEntities())
			if (entity instanceof LivingEntity && entity != shooter && entity.func_70089_S() && entity.func_174813_aQ().func_72326_a(func_174813_aQ())) {
				entity.func_70097_a(new IndirectEntityDamageSource("arrow", this, shooter == null ? this : shooter), (float) Math.ceil(2.0 * motion.length()));
				remove();
				return;
			}
		if (onGround) {
			inGround = true;
			func_213317_d(Vec3d.ZERO);
		} else {
			motion = func_213322_ci();
			func_213317_d(new Vec3d(motion.field_72450_a * 0.99, motion.field_72448_b * 0.99 - 0.05, motion.field_72449_c * 0.99));
		}
	}

	@Override
	public void onCollideWithPlayer(PlayerEntity player) {
		if (!field_70170_p.field_72995_K && inGround && pickupStatus == AbstractArrowEntity.PickupStatus.ALLOWED
				&& player.field_71071_by.addItemStackToInventory(func_184550_j()))
			remove();
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
