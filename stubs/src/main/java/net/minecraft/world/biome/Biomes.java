// Stand-in for Minecraft 1.15.2's class of this name, not the real one: the vanilla biomes the mod names, and plains.
package net.minecraft.world.biome;

import net.minecraftforge.registries.ForgeRegistries;

public class Biomes {
	public static final Biome PLAINS = register("plains");
	public static final Biome OCEAN = register("ocean");
	public static final Biome DESERT = register("desert");

	static {
		for (String name : new String[]{"deep_ocean", "frozen_ocean", "deep_frozen_ocean", "warm_ocean", "deep_warm_ocean", "lukewarm_ocean",
				"deep_lukewarm_ocean", "cold_ocean", "deep_cold_ocean", "desert_hills", "desert_lakes", "nether"})
			register(name);
	}

	private static Biome register(String name) {
		Biome biome = new Biome().setRegistryName("minecraft:" + name);
		ForgeRegistries.BIOMES.register(biome);
		return biome;
	}
}
