// Stand-in for Minecraft 1.15.2's class of this name, not the real one: position, motion, box, world and the plain physics
// of a thing in the world.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.tags.Tag;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	public float field_70177_z;
	public float rotationPitch;
	public boolean onGround;
	public float fallDistance;
	public int ticksExisted;
	protected final Random rand = new Random();
	private final EntityType<?> type;
	private double posX, posY, posZ;
	private Vec3d motion = Vec3d.ZERO;
	private AxisAlignedBB boundingBox;
	private boolean noGravity;
	private boolean removed;
	private ITextComponent customName;
	private boolean customNameVisible;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		setPosition(0, 0, 0);
	}

	public EntityType<?> getType() {
		return type;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	/** The box is the type's width on x and z, centred on the position, and its height upwards. */
	public void setPosition(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
		double half = type.getWidth() / 2.0;
		boundingBox = new AxisAlignedBB(x - half, y, z - half, x + half, y + type.getHeight(), z + half);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		setPosition(x, y, z);
		field_70177_z = yaw;
		rotationPitch = pitch;
	}

	public Vec3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vec3d motion) {
		this.motion = motion;
	}

	public AxisAlignedBB func_174813_aQ() {
		return boundingBox;
	}

	public boolean func_70089_S() {
		return !removed;
	}

	/** Takes the entity out of its world. */
	public void remove() {
		removed = true;
		if (field_70170_p != null)
			field_70170_p.removeEntity(this);
	}

	public double func_70068_e(Entity other) {
		double dx = posX - other.posX, dy = posY - other.posY, dz = posZ - other.posZ;
		return dx * dx + dy * dy + dz * dz;
	}

	public float func_70047_e() {
		return type.getHeight() * 0.85F;
	}

	public Vec3d func_174824_e(float partialTicks) {
		return new Vec3d(posX, posY + func_70047_e(), posZ);
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean hasNoGravity() {
		return noGravity;
	}

	public void func_200203_b(ITextComponent name) {
		customName = name;
	}

	public ITextComponent getCustomName() {
		return customName;
	}

	public void func_174805_g(boolean visible) {
		customNameVisible = visible;
	}

	public boolean isCustomNameVisible() {
		return customNameVisible;
	}

	/** Drops the stack where the entity stands; nothing drops on a client world. */
	public ItemEntity func_199701_a_(ItemStack stack) {
		if (stack.isEmpty() || field_70170_p.field_72995_K)
			return null;
		ItemEntity item = new ItemEntity(field_70170_p, posX, posY, posZ, stack);
		item.func_174867_a(10);
		field_70170_p.func_217376_c(item);
		return item;
	}

	/** Adds up how far the entity falls, and lands it once it stands on the ground. */
	protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {
		if (onGround) {
			if (fallDistance > 0)
				func_225503_b_(fallDistance, 1.0F);
			fallDistance = 0;
		} else if (y < 0) {
			fallDistance -= y;
		}
	}

	/** Landing after a fall; a plain entity takes no damage from it. */
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public boolean func_208600_a(Tag<Fluid> tag) {
		return tag.contains(field_70170_p.getFluid(new BlockPos(posX, posY + func_70047_e(), posZ)));
	}

	public boolean isInWater() {
		return field_70170_p.getFluid(new BlockPos(posX, posY, posZ)) == Fluid.WATER;
	}

	public boolean func_96092_aw() {
		return true;
	}

	/** The vanilla spawn message: the client builds the entity through its type's factory. */
	public IPacket<?> func_213297_N() {
		double x = posX, y = posY, z = posZ;
		Vec3d velocity = motion;
		return (IPacket<World>) clientWorld -> {
			Entity entity = type.create(clientWorld);
			entity.setPosition(x, y, z);
			entity.func_213317_d(velocity);
			clientWorld.func_217376_c(entity);
		};
	}

	public void tick() {
		ticksExisted++;
	}

	/** Moves by the motion (and the current of the water it is in, if water pushes it), then lands on the world's floor. */
	protected void move() {
		if (func_96092_aw()) {
			Vec3d flow = field_70170_p.getWaterFlow(new BlockPos(posX, posY, posZ)).scale(0.014);
			motion = motion.func_72441_c(flow.field_72450_a, flow.field_72448_b, flow.field_72449_c);
		}
		double y = posY + motion.field_72448_b;
		boolean landed = y <= field_70170_p.groundLevel;
		if (landed) {
			y = field_70170_p.groundLevel;
			motion = new Vec3d(motion.field_72450_a, 0, motion.field_72449_c);
		}
		double fallen = y - posY;
		setPosition(posX + motion.field_72450_a, y, posZ + motion.field_72449_c);
		onGround = landed;
		func_184231_a(fallen, landed, null, new BlockPos(posX, posY, posZ));
	}

	public void onCollideWithPlayer(PlayerEntity player) {
	}
}
