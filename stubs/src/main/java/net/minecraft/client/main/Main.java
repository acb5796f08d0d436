// Stand-in for the start of the Minecraft 1.15.2 client, not the real one: loads the mods as the client does and prints
// what they registered.
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	public static void main(String[] args) throws Exception {
		ModLoader.loadMods(Dist.CLIENT);
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
			if (!"minecraft".equals(type.getRegistryName().getNamespace())) {
				Object renderer = Minecraft.func_71410_x().getRenderManager().getRenderers().get(type);
				System.out.println("entity " + type.getRegistryName() + (renderer == null ? "" : "  rendered by " + renderer.getClass().getName()));
			}
		for (Item item : ForgeRegistries.ITEMS.getValues())
			if (!"minecraft".equals(item.getRegistryName().getNamespace()))
				System.out.println("item   " + item.getRegistryName());
	}
}
