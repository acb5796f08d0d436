/*
 * Adds a supplier for a plain item registered as spider_staff. Sort id 5 places it after elements
 * with lower ids.
 */
package net.mcreator.minions.item;

import net.mcreator.minions.MinionsModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@MinionsModElements.ModElement.Tag
public class SpiderStaffItem extends MinionsModElements.ModElement {
	/**
	 * Stays null until Forge's ObjectHolder injection sets it to the registered item.
	 */
	@ObjectHolder("minions:spider_staff")
	public static final Item item = null;

	public SpiderStaffItem(MinionsModElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("spider_staff"));
	}
}
