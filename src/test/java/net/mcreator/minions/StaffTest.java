/*
 * Drives the staff items and mob drops through game worlds. useRottenStaff right-clicks a stack of
 * two staffs as a new player and returns every other entity left in the world, so tests read the
 * summons from it; drops kills one mob type many times on the server world and tallies the staffs
 * left on the ground. Summoning depends on the biome at the player's column, the dimension and
 * whether the world is a client.
 */
package net.mcreator.minions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.minions.entity.DrownedMinionEntity;
import net.mcreator.minions.entity.HuskMinionEntity;
import net.mcreator.minions.entity.ZombieMinionEntity;
import net.mcreator.minions.item.*;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.dimension.DimensionType;

class StaffTest {
	@BeforeAll
	static void load() throws Exception {
		Game.load();
	}

	/**
	 * left is the size the two-staff stack must shrink to; the action must succeed and hand back
	 * the very stack held in the main hand.
	 */
	private static List<Entity> useRottenStaff(World world, int left) {
		PlayerEntity player = Game.spawn(world, EntityType.PLAYER, 3.7, 0, -2.2);
		player.field_71071_by.setInventorySlotContents(0, new ItemStack(RottenStaffItem.item, 2));
		ActionResult<ItemStack> result = player.func_184586_b(Hand.MAIN_HAND).useItemRightClick(world, player, Hand.MAIN_HAND);
		assertEquals(ActionResultType.SUCCESS, result.getType());
		assertSame(player.func_184586_b(Hand.MAIN_HAND), result.getResult());
		assertEquals(left, player.field_71071_by.getStackInSlot(0).getCount());
		return world.getEntities().stream().filter(e -> e != player).collect(Collectors.toList());
	}

	@Test
	void theRottenStaffTakesOneStaffAndSummonsTheMinionOfTheBiome() {
		Object[] biomes = {"plains", ZombieMinionEntity.CustomEntity.class, "ocean", DrownedMinionEntity.CustomEntity.class, "deep_cold_ocean",
				DrownedMinionEntity.CustomEntity.class, "desert", HuskMinionEntity.CustomEntity.class, "desert_lakes", HuskMinionEntity.CustomEntity.class};
		for (int i = 0; i < biomes.length; i += 2) {
			// A new plains world per case keeps earlier summons out of the count, and only column
			// 3, -3 gets the biome under test.
			World world = new World(false, DimensionType.OVERWORLD, Biomes.PLAINS);
			world.setBiome(3, -3, Game.biome((String) biomes[i]));
			List<Entity> summoned = useRottenStaff(world, 1);
			assertEquals(1, summoned.size(), "in " + biomes[i]);
			assertSame(biomes[i + 1], summoned.get(0).getClass());
			// 3 and -3 are the player's 3.7 and -2.2 rounded down, the column whose biome was set.
			assertEquals(3, summoned.get(0).func_226277_ct_());
			assertEquals(-3, summoned.get(0).func_226281_cx_());
		}
	}

	@Test
	void theRottenStaffSummonsNothingInTheNetherOrOnAClient() {
		// In the Nether the stack stays at two and nothing appears; on a client one staff is still
		// taken but no entity is added.
		assertTrue(useRottenStaff(new World(false, DimensionType.THE_NETHER, Game.biome("nether")), 2).isEmpty(), "a staff is used up in the Nether");
		assertTrue(useRottenStaff(Game.client(), 1).isEmpty());
	}

	/** Kills the kind of mob deaths times on a server world and counts each staff that dropped. */
	private static Map<Item, Integer> drops(EntityType<?> kind, int deaths) {
		// Every entity in this world is cast to ItemEntity, so only dropped items may remain
		// listed; a dead mob still present makes the cast fail.
		World world = Game.server();
		for (int i = 0; i < deaths; i++)
			Game.<LivingEntity>spawn(world, kind, -3.7, 0, 2.5).func_70097_a(DamageSource.GENERIC, 10000);
		Map<Item, Integer> counts = new HashMap<>();
		for (Entity entity : world.getEntities()) {
			ItemEntity item = (ItemEntity) entity;
			assertEquals(-3, item.func_226277_ct_());
			assertEquals(2, item.func_226281_cx_());
			assertEquals(10, item.getPickupDelay());
			// Stack sizes are summed per item, so a count is items dropped, not drop events.
			counts.merge(item.getItem().func_77973_b(), item.getItem().getCount(), Integer::sum);
		}
		// The lazy dev staff is removed from the tally, so the checks below neither require nor
		// forbid it for any mob.
		counts.remove(LazyDevStaffItem.item);
		return counts;
	}

	@Test
	void vanillaMobsDropOnlyTheStaffsOfTheirKind() {
		Object[] kinds = {EntityType.SLIME, SlimeStaffItem.item, EntityType.MAGMA_CUBE, MagmaStaffItem.item, EntityType.GUARDIAN, GuardStaffItem.item,
				EntityType.GHAST, GhostStaffItem.item, EntityType.VEX, VestaffItem.item, EntityType.ENDERMAN, EnderStaffItem.item, EntityType.SHULKER,
				ShellStaffItem.item, EntityType.SPIDER, SpiderStaffItem.item, EntityType.CAVE_SPIDER, SpiderStaffItem.item, EntityType.IRON_GOLEM,
				IrolemStaffItem.item, EntityType.ZOMBIE, RottenStaffItem.item, EntityType.HUSK, RottenStaffItem.item, EntityType.DROWNED,
				RottenStaffItem.item, EntityType.SKELETON, SkelestaffItem.item, EntityType.STRAY, SkelestaffItem.item, EntityType.WITHER_SKELETON,
				SkelestaffItem.item};
		for (int i = 0; i < kinds.length; i += 2) {
			// Many deaths let a rare staff show up at all; the size check then shows no other
			// staff dropped.
			Map<Item, Integer> counts = drops((EntityType<?>) kinds[i], 20000);
			assertEquals(1, counts.size(), kinds[i] + " dropped " + counts.keySet());
			assertTrue(counts.containsKey(kinds[i + 1]), kinds[i] + " did not drop its staff");
		}
		// Zombie pigmen are the one kind expected to drop two staffs, their own and the rotten
		// one.
		Map<Item, Integer> pigmen = drops(EntityType.ZOMBIE_PIGMAN, 20000);
		assertEquals(2, pigmen.size());
		assertTrue(pigmen.containsKey(PigmenStaffItem.item) && pigmen.containsKey(RottenStaffItem.item));
		assertTrue(drops(EntityType.PIG, 20000).isEmpty());
	}

	@Test
	void theElderGuardianAndTheWitherDropAtTheirHigherChances() {
		Map<Item, Integer> elder = drops(EntityType.ELDER_GUARDIAN, 6000);
		assertEquals(1, elder.size());
		// 25 is under half the expected count, leaving room for random shortfall.
		assertTrue(elder.get(GuardStaffItem.item) > 25, "0.01 expects about 60 in 6000, got " + elder);
		Map<Item, Integer> wither = drops(EntityType.WITHER, 600);
		assertEquals(1, wither.size());
		assertTrue(wither.get(WitherStaffItem.item) > 25, "0.1 expects about 60 in 600, got " + wither);
	}

	@Test
	void nothingDropsWhenADeathIsPostedOnAClient() {
		World client = Game.client();
		for (int i = 0; i < 200; i++)
			Game.<LivingEntity>spawn(client, EntityType.WITHER, 0, 0, 0).onDeath(DamageSource.GENERIC);
		assertTrue(client.getEntities().stream().noneMatch(e -> e instanceof ItemEntity));
	}
}
