/*
 * Static helpers that LoadTest and MinionTest share. server() and client() differ only in the
 * first World argument, false for server and true for client, and both use the overworld and
 * plains. Each call makes a new, separate world.
 */
package net.mcreator.minions;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** The game's part in the tests: loads the mod as the client does, makes worlds, spawns and ticks. */
final class Game {
	private Game() {
	}

	static void load() throws Exception {
		ModLoader.loadMods(Dist.CLIENT);
	}

	static World server() {
		return new World(false, DimensionType.OVERWORLD, Biomes.PLAINS);
	}

	static World client() {
		return new World(true, DimensionType.OVERWORLD, Biomes.PLAINS);
	}

	static Biome biome(String name) {
		return ForgeRegistries.BIOMES.getValue(new ResourceLocation(name));
	}

	@SuppressWarnings("unchecked")
	static <T extends Entity> T spawn(World world, EntityType<?> type, double x, double y, double z) {
		// The cast is unchecked, so a wrong T fails with ClassCastException only where the caller
		// stores the result.
		T entity = (T) type.create(world);
		entity.func_70012_b(x, y, z, 0, 0);
		world.func_217376_c(entity);
		return entity;
	}

	static void tick(World world, int ticks) {
		// A count of zero or less runs no tick.
		for (int i = 0; i < ticks; i++)
			world.tick();
	}
}
