/*
 * Adds a supplier for a plain item registered as slime_staff. Sort id 13 queues it after elements
 * with lower ids.
 */
package net.mcreator.minions.item;

import net.mcreator.minions.MinionsModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@MinionsModElements.ModElement.Tag
public class SlimeStaffItem extends MinionsModElements.ModElement {
	/**
	 * Null until Forge's ObjectHolder injection fills it with the registered item.
	 */
	@ObjectHolder("minions:slime_staff")
	public static final Item item = null;

	public SlimeStaffItem(MinionsModElements instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("slime_staff"));
	}
}
