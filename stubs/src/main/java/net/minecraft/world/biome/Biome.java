// Stand-in for Minecraft 1.15.2's class of this name, not the real one: a biome is known by its registry name alone.
package net.minecraft.world.biome;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
}
