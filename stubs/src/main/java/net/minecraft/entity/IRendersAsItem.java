// Stand-in for Minecraft 1.15.2's interface of this name, not the real one: an entity drawn as an item sprite.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;

public interface IRendersAsItem {
	ItemStack func_184543_l();
}
