// Stand-in for Minecraft 1.15.2's class of this name, not the real one: a dropped stack, which a player picks up once its
// pickup delay has run out.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
	private ItemStack stack = ItemStack.EMPTY;
	private int pickupDelay;

	public ItemEntity(EntityType<? extends ItemEntity> type, World world) {
		super(type, world);
	}

	public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
		this(EntityType.ITEM, world);
		setPosition(x, y, z);
		this.stack = stack;
	}

	public ItemStack getItem() {
		return stack;
	}

	public void func_174867_a(int ticks) {
		pickupDelay = ticks;
	}

	public int getPickupDelay() {
		return pickupDelay;
	}

	@Override
	public void tick() {
		super.tick();
		if (pickupDelay > 0)
			pickupDelay--;
		Vec3d motion = func_213322_ci();
		func_213317_d(new Vec3d(motion.field_72450_a * 0.98, (motion.field_72448_b - 0.04) * 0.98, motion.field_72449_c * 0.98));
		move();
	}

	@Override
	public void onCollideWithPlayer(PlayerEntity player) {
		if (!field_70170_p.field_72995_K && pickupDelay == 0 && player.field_71071_by.addItemStackToInventory(stack))
			remove();
	}
}
