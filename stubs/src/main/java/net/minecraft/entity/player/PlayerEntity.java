// Stand-in for Minecraft 1.15.2's class of this name, not the real one: a player with an inventory and nothing in the off hand, who picks up what it touches.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);

	public PlayerEntity(EntityType<? extends PlayerEntity> type, World world) {
		super(type, world);
	}

	public ItemStack func_184586_b(Hand hand) {
		return hand == Hand.MAIN_HAND ? field_71071_by.getCurrentItem() : ItemStack.EMPTY;
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		for (Entity entity : field_70170_p.getEntities())
			if (entity != this && entity.func_174813_aQ().func_72326_a(func_174813_aQ()))
				entity.onCollideWithPlayer(this);
	}
}
