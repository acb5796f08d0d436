// Stand-in for Minecraft 1.15.2's class of this name, not the real one: puts the vanilla content into the registries.
package net.minecraft.util.registry;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Items;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.biome.Biomes;

public class Bootstrap {
	/** Each class registers its content as it is initialised. */
	public static void register() throws ClassNotFoundException {
		for (Class<?> content : new Class<?>[]{Items.class, Biomes.class, SoundEvents.class, EntityType.class})
			Class.forName(content.getName(), true, content.getClassLoader());
	}
}
