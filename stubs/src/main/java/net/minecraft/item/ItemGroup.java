// Stand-in for Minecraft 1.15.2's class of this name, not the real one: a creative-menu tab.
package net.minecraft.item;

public class ItemGroup {
	public static final ItemGroup field_78026_f = new ItemGroup();
}
