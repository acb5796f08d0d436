// Stand-in for Minecraft 1.15.2's class of this name, not the real one: the vanilla items the mod names.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item field_151032_g = register("arrow");
	public static final Item field_151059_bz = register("fire_charge");
	public static final Item field_196183_dw = register("wither_skeleton_skull");
	public static final Item field_191525_da = register("iron_nugget");
	public static final Item field_185162_cT = register("shulker_shell");

	private static Item register(String name) {
		Item item = new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("minecraft:" + name);
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
