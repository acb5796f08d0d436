/*
 * Spends one rotten staff from a player's inventory to summon a minion at a block position read
 * from a dependency map. The minion kind comes from the biome key at that position: ocean keys
 * give a drowned minion, desert keys give a husk, and every other key gives a zombie. Outside the
 * Nether exactly one of the three spawn branches runs on the side where field_72995_K is false.
 * Inside the Nether nothing happens at all.
 */
package net.mcreator.minions.procedures;

import java.util.HashMap;

import net.mcreator.minions.MinionsModElements;
import net.mcreator.minions.entity.DrownedMinionEntity;
import net.mcreator.minions.entity.HuskMinionEntity;
import net.mcreator.minions.entity.ZombieMinionEntity;
import net.mcreator.minions.item.RottenStaffItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The constructor registers no listener; all the work is in the static executeProcedure, which a
 * caller must run with a map holding the keys it checks.
 */
@MinionsModElements.ModElement.Tag
public class RottenStaffRightClickedInAirProcedure extends MinionsModElements.ModElement {
	public RottenStaffRightClickedInAirProcedure(MinionsModElements instance) {
		super(instance, 47);
	}

	/**
	 * The five required keys are checked in the order entity, x, y, z, world. The first null one
	 * prints a message to standard error and returns before the inventory or the world is touched,
	 * and any other keys in the map are ignored.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RottenStaffRightClickedInAir!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure RottenStaffRightClickedInAir!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure RottenStaffRightClickedInAir!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure RottenStaffRightClickedInAir!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure RottenStaffRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The coordinates must be stored as Integer objects: the cast unboxes them, so a Double or
		// Long under these keys throws ClassCastException instead of being rounded.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The staff is taken when the entity is a player outside the Nether, where nothing is
		// summoned, without the field_72995_K test. The predicate matches any stack holding the
		// staff's item, with 1 as the count.
		if (entity instanceof PlayerEntity && world.func_201675_m().func_186058_p().func_186068_a() != -1)
			((PlayerEntity) entity).field_71071_by
					.func_195408_a((stack) -> new ItemStack(RottenStaffItem.item, 1).func_77973_b() == stack.func_77973_b(), 1);
		// Nothing is summoned in the Nether (dimension id -1)
		if (world.func_201675_m().func_186058_p().func_186068_a() != -1) {
			// Zombie minion outside oceans and deserts, drowned minion in oceans, husk minion in deserts
			if (!ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("ocean"))
					&& !ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("deep_ocean"))
					&& !ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("frozen_ocean"))
					&& !ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("deep_frozen_ocean"))
					&& !ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("warm_ocean"))
					&& !ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("deep_warm_ocean"))
					&& !ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("lukewarm_ocean"))
					&& !ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("deep_lukewarm_ocean"))
					&& !ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("cold_ocean"))
					&& !ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("deep_cold_ocean"))
					&& !ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("desert"))
					&& !ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("desert_hills"))
					&& !ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("desert_lakes"))) {
				// Spawning is limited to the side where field_72995_K is false, while the staff
				// removal above ran on either side.
				if (!world.field_72995_K) {
					Entity entityToSpawn = new ZombieMinionEntity.CustomEntity(ZombieMinionEntity.entity, world);
					// The minion stands at the integer corner x, y, z with pitch 0 and a random
					// yaw in [0, 360); for example a nextFloat of 0.25 gives a yaw of 90.
					entityToSpawn.func_70012_b(x, y, z, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
					world.func_217376_c(entityToSpawn);
				}
			} else if (!ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("desert"))
					&& !ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("desert_hills"))
					&& !ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("desert_lakes"))) {
				// Reaching this branch means the biome key is one of the ten ocean keys, because
				// the first test failed and no desert key matched. The ocean list therefore always
				// passes, and only the field_72995_K test decides whether the drowned minion
				// spawns.
				if ((ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("ocean"))
						|| ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("deep_ocean"))
						|| ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("frozen_ocean"))
						|| ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos(x, y, z)))
								.equals(new ResourceLocation("deep_frozen_ocean"))
						|| ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("warm_ocean"))
						|| ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("deep_warm_ocean"))
						|| ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("lukewarm_ocean"))
						|| ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos(x, y, z)))
								.equals(new ResourceLocation("deep_lukewarm_ocean"))
						|| ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("cold_ocean"))
						|| ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("deep_cold_ocean")))
						&& !world.field_72995_K) {
					Entity entityToSpawn = new DrownedMinionEntity.CustomEntity(DrownedMinionEntity.entity, world);
					entityToSpawn.func_70012_b(x, y, z, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
					world.func_217376_c(entityToSpawn);
				}
			} else if (!world.field_72995_K) {
				Entity entityToSpawn = new HuskMinionEntity.CustomEntity(HuskMinionEntity.entity, world);
				entityToSpawn.func_70012_b(x, y, z, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
