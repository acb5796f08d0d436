// Stand-in for Minecraft 1.15.2's class of this name, not the real one: a count of one item.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private int count;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public Item func_77973_b() {
		return item;
	}

	public int getCount() {
		return count;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	public void grow(int amount) {
		count += amount;
	}

	/** A stack of no item (an unregistered one) or of no count is empty. */
	public boolean isEmpty() {
		return item == null || count <= 0;
	}

	/** How the host uses the stack in a player's hand. */
	public ActionResult<ItemStack> useItemRightClick(World world, PlayerEntity player, Hand hand) {
		return item.func_77659_a(world, player, hand);
	}
}
