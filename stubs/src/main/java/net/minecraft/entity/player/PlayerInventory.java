// Stand-in for Minecraft 1.15.2's class of this name, not the real one: a player's 36 slots, the first 9 the hotbar.
package net.minecraft.entity.player;

import java.util.function.Predicate;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
	private final ItemStack[] slots = new ItemStack[36];
	public int currentItem;

	public PlayerInventory(PlayerEntity player) {
		java.util.Arrays.fill(slots, ItemStack.EMPTY);
	}

	public ItemStack getStackInSlot(int slot) {
		return slots[slot];
	}

	public void setInventorySlotContents(int slot, ItemStack stack) {
		slots[slot] = stack;
	}

	public ItemStack getCurrentItem() {
		return slots[currentItem];
	}

	/** Adds to a stack of the same item, else to the first empty slot; false when there is no room. */
	public boolean addItemStackToInventory(ItemStack stack) {
		for (ItemStack slot : slots)
			if (!slot.isEmpty() && slot.func_77973_b() == stack.func_77973_b()) {
				slot.grow(stack.getCount());
				return true;
			}
		for (int i = 0; i < slots.length; i++)
			if (slots[i].isEmpty()) {
				slots[i] = new ItemStack(stack.func_77973_b(), stack.getCount());
				return true;
			}
		return false;
	}

	/** Takes up to count matching items (all of them for a negative count, none for 0) and answers how many matched. */
	public int func_195408_a(Predicate<ItemStack> matches, int count) {
		int taken = 0;
		for (ItemStack slot : slots) {
			if (slot.isEmpty() || !matches.test(slot))
				continue;
			int take = count <= 0 ? slot.getCount() : Math.min(count - taken, slot.getCount());
			if (count != 0)
				slot.shrink(take);
			taken += take;
			if (count > 0 && taken >= count)
				break;
		}
		return taken;
	}
}
