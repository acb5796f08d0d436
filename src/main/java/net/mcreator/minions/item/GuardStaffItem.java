/*
 * Adds a supplier for a plain item registered as guard_staff. Sort id 7 queues it after elements
 * with ids below 7.
 */
package net.mcreator.minions.item;

import net.mcreator.minions.MinionsModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@MinionsModElements.ModElement.Tag
public class GuardStaffItem extends MinionsModElements.ModElement {
	/**
	 * Null until Forge's ObjectHolder injection fills it with the registered item.
	 */
	@ObjectHolder("minions:guard_staff")
	public static final Item item = null;

	public GuardStaffItem(MinionsModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("guard_staff"));
	}
}
