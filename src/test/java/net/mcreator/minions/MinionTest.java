/*
 * Behaviour tests for the minions: attributes and goals, targeting, melee and ranged attacks,
 * bullet pickup and spawn packets, flying and swimming movement, ignored damage sources and staff
 * drops. Each test makes its own worlds through Game, and most loops over minion types make a new
 * world for each type. Some checks fix a mob's random seed so that goal rolls repeat. STAFFS is
 * filled once after loading and drives the tests that cover every minion.
 */
package net.mcreator.minions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.minions.entity.*;
import net.mcreator.minions.item.*;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

class MinionTest {
	/** Each minion and the staff its code drops. */
	private static final Map<String, Item> STAFFS = new LinkedHashMap<>();

	@BeforeAll
	static void load() throws Exception {
		Game.load();
		// The table is built after Game.load because the staff holder fields are null until
		// loading fills them, so building it earlier would store nulls.
		Object[] table = {"zombie_minion", RottenStaffItem.item, "husk_minion", RottenStaffItem.item, "drowned_minion", RottenStaffItem.item,
				"skeleton_minion", SkelestaffItem.item, "stray_minion", SkelestaffItem.item, "wither_skeleton_minion", SkelestaffItem.item,
				"spider_minion", SpiderStaffItem.item, "cave_spider_minion", SpiderStaffItem.item, "guardian_minion", GuardStaffItem.item,
				"elder_guardian_minion", GuardStaffItem.item, "wither_minion", WitherStaffItem.item, "vex_minion", VestaffItem.item,
				"slime_minion", SlimeStaffItem.item, "shulker_minion", ShellStaffItem.item, "magmacube_minion", MagmaStaffItem.item,
				"mini_lazy_dev_fox", LazyDevStaffItem.item, "iron_golem_minion", IrolemStaffItem.item, "ghast_minion", GhostStaffItem.item,
				"enderman_minion", EnderStaffItem.item};
		// Read two at a time as name then staff, so an odd length would throw
		// ArrayIndexOutOfBoundsException. The LinkedHashMap keeps this order for the tests that
		// iterate it.
		for (int i = 0; i < table.length; i += 2)
			STAFFS.put((String) table[i], (Item) table[i + 1]);
	}

	/**
	 * Looks up a minion's type by its path in the minions namespace, e.g. zombie_minion.
	 */
	private static EntityType<?> type(String name) {
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("minions", name));
	}

	private static double attribute(LivingEntity entity, net.minecraft.entity.ai.attributes.IAttribute attribute) {
		return entity.func_110148_a(attribute).func_111126_e();
	}

	private static List<String> goals(GoalSelector selector) {
		// Each goal becomes its priority, a space and its class's simple name, e.g. 6
		// MeleeAttackGoal, in the order getGoals yields them.
		return selector.getGoals().stream().map(entry -> entry.priority + " " + entry.goal.getClass().getSimpleName()).collect(Collectors.toList());
	}

	@Test
	void aSpawnedMinionHasItsAttributesGoalsAndStays() {
		World world = Game.server();
		ZombieMinionEntity.CustomEntity zombie = Game.spawn(world, ZombieMinionEntity.entity, 0, 0, 0);
		assertEquals(10, attribute(zombie, SharedMonsterAttributes.field_111267_a));
		assertEquals(10, zombie.getHealth());
		assertEquals(4, attribute(zombie, SharedMonsterAttributes.field_111264_e));
		assertEquals(1, attribute(zombie, SharedMonsterAttributes.field_188791_g));
		assertEquals(0.3, attribute(zombie, SharedMonsterAttributes.field_111263_d));
		// The lists are compared in order, so the order in which goals are added matters as well
		// as their priorities: 7, 8, 3, 6 here, not sorted.
		assertEquals(List.of("7 RandomWalkingGoal", "8 LookRandomlyGoal", "3 LeapAtTargetGoal", "6 MeleeAttackGoal"), goals(zombie.field_70714_bg));
		assertEquals(List.of("4 HurtByTargetGoal", "5 NearestAttackableTargetGoal"), goals(zombie.field_70715_bh));
		assertFalse(zombie.func_213397_c(1000));
		assertTrue(zombie.isPersistenceRequired());
		assertEquals(0.3, attribute(Game.spawn(world, GhastMinionEntity.entity, 0, 5, 0), SharedMonsterAttributes.field_193334_e), 1e-9);

		MiniLazyDevFoxEntity.CustomEntity fox = Game.spawn(world, MiniLazyDevFoxEntity.entity, 0, 0, 0);
		assertEquals("Main Dev", fox.getCustomName().getString());
		assertTrue(fox.isCustomNameVisible());
	}

	@Test
	void aMinionKilledByAPlayerLeavesNoExperienceWhereAMonsterDoes() {
		World world = Game.server();
		PlayerEntity player = Game.spawn(world, EntityType.PLAYER, 5, 0, 5);
		// Order matters: the minion dies before the vanilla zombie exists, so finding no orb yet
		// means the minion dropped none. 100 damage exceeds the minion's 10 and the zombie's 20.
		Game.<LivingEntity>spawn(world, ZombieMinionEntity.entity, 0, 0, 0).func_70097_a(new EntityDamageSource("player", player), 100);
		assertTrue(world.getEntities().stream().noneMatch(e -> e instanceof ExperienceOrbEntity));
		Game.<LivingEntity>spawn(world, EntityType.ZOMBIE, 0, 0, 0).func_70097_a(new EntityDamageSource("player", player), 100);
		assertTrue(world.getEntities().stream().anyMatch(e -> e instanceof ExperienceOrbEntity));
	}

	@Test
	void aMeleeMinionTargetsTheNearestMonsterAndHurtsItByItsAttackDamage() {
		World world = Game.server();
		MobEntity minion = Game.spawn(world, ZombieMinionEntity.entity, 0, 0, 0);
		ZombieEntity zombie = Game.spawn(world, EntityType.ZOMBIE, 3, 0, 0);
		zombie.func_94061_f(true);
		// The pig at (1, 0, 1) is about 1.41 away, nearer than the zombie at 3, so choosing the
		// zombie shows that the minion passes over the animal.
		Game.spawn(world, EntityType.PIG, 1, 0, 1);
		// Ticks until the zombie's health leaves 20 or 100 ticks pass, whichever comes first.
		for (int i = 0; i < 100 && zombie.getHealth() == 20; i++)
			world.tick();
		assertSame(zombie, minion.func_70638_az());
		// One hit of 4, the zombie minion's field_111264_e value asserted earlier, takes 20 down
		// to 16.
		assertEquals(16, zombie.getHealth());

		// Wandering and looking around rank below the attack, so however their chances roll, no melee minion leaves its target.
		for (String name : List.of("zombie_minion", "husk_minion", "drowned_minion", "wither_skeleton_minion", "spider_minion", "cave_spider_minion",
				"guardian_minion", "elder_guardian_minion", "slime_minion", "magmacube_minion", "iron_golem_minion", "enderman_minion")) {
			World field = Game.server();
			MobEntity fighter = Game.spawn(field, type(name), 0, 0, 0);
			// A fixed seed makes the goals' random rolls the same on every run.
			fighter.func_70681_au().setSeed(1);
			LivingEntity sturdy = Game.spawn(field, EntityType.ZOMBIE, 3, 0, 0);
			// Raising the target to 10000 keeps it alive through all 600 ticks, so the goal can
			// only stop by leaving it.
			sturdy.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10000);
			sturdy.setHealth(10000);
			// findFirst().get() throws if a listed minion has no MeleeAttackGoal, so every name
			// here must have one.
			GoalSelector.PrioritizedGoal melee = fighter.field_70714_bg.getGoals().stream().filter(entry -> entry.goal instanceof MeleeAttackGoal).findFirst().get();
			for (int tick = 0; tick < 600; tick++) {
				field.tick();
				assertTrue(melee.isRunning(), name + " left its target at tick " + tick);
			}
		}
	}

	@Test
	void aMinionTargetsWhatHurtItAndTheWitherMinionAnimalsToo() {
		World world = Game.server();
		MobEntity spider = Game.spawn(world, SpiderMinionEntity.entity, 0, 0, 0);
		PlayerEntity player = Game.spawn(world, EntityType.PLAYER, 4, 0, 0);
		// One point of damage from the player, and after a single tick the spider must target that
		// player.
		spider.func_70097_a(new EntityDamageSource("player", player), 1);
		world.tick();
		assertSame(player, spider.func_70638_az());

		World farm = Game.server();
		MobEntity wither = Game.spawn(farm, WitherMinionEntity.entity, 0, 0, 0);
		// The pig is 3 from the wither and about 3.61 from the stray, so both have it near, yet
		// only the wither may take it.
		MobEntity stray = Game.spawn(farm, StrayMinionEntity.entity, 0, 0, 2);
		PigEntity pig = Game.spawn(farm, EntityType.PIG, 3, 0, 0);
		farm.tick();
		assertSame(pig, wither.func_70638_az());
		assertEquals(null, stray.func_70638_az());
		// The zombie is 4 from the stray, farther than the pig, so the stray choosing it shows
		// that it prefers the monster over the nearer animal.
		ZombieEntity zombie = Game.spawn(farm, EntityType.ZOMBIE, 0, 0, 6);
		farm.tick();
		assertSame(zombie, stray.func_70638_az());
	}

	@Test
	void rangedMinionsShootTheirOwnBulletAtTheTarget() {
		// Pairs each shooter type with the bullet type it must fire.
		Object[] shooters = {SkeletonMinionEntity.entity, SkeletonMinionEntity.arrow, StrayMinionEntity.entity, StrayMinionEntity.arrow,
				GhastMinionEntity.entity, GhastMinionEntity.arrow, WitherMinionEntity.entity, WitherMinionEntity.arrow, VexMinionEntity.entity,
				VexMinionEntity.arrow, ShulkerMinionEntity.entity, ShulkerMinionEntity.arrow};
		for (int i = 0; i < shooters.length; i += 2) {
			World world = Game.server();
			MobEntity minion = Game.spawn(world, (EntityType<?>) shooters[i], 0, 0, 0);
			// Seed 7 fixes the shooter's random rolls, so each run behaves the same.
			minion.func_70681_au().setSeed(7);
			ZombieEntity zombie = Game.spawn(world, EntityType.ZOMBIE, 6, 0, 0);
			zombie.func_94061_f(true);
			Entity bullet = null;
			for (int tick = 0; tick < 600 && bullet == null; tick++) {
				world.tick();
				// Takes the first arrow-type entity in the world, and the zombie is not one, so
				// this is the minion's shot.
				bullet = world.getEntities().stream().filter(e -> e instanceof AbstractArrowEntity).findFirst().orElse(null);
			}
			assertNotNull(bullet, "no bullet from " + shooters[i]);
			assertSame(shooters[i + 1], bullet.getType());
			assertSame(minion, ((AbstractArrowEntity) bullet).getShooter());
			Vec3d motion = bullet.func_213322_ci();
			double towardsX = zombie.func_226277_ct_() - minion.func_226277_ct_(), towardsZ = zombie.func_226281_cx_() - minion.func_226281_cx_();
			// The cosine of the angle between the bullet's horizontal motion and the direction
			// from minion to zombie, with y left out. For example, motion (1, 0) towards (6, 0)
			// gives 1.
			double cosine = (motion.field_72450_a * towardsX + motion.field_72449_c * towardsZ)
					/ Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72449_c * motion.field_72449_c) / Math.sqrt(towardsX * towardsX + towardsZ * towardsZ);
			// 0.9 allows about 25.8 degrees of error. A bullet with no horizontal motion gives
			// NaN, which fails the check.
			assertTrue(cosine > 0.9, "bullet of " + shooters[i] + " flies off its target");
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	void aBulletPicksUpAsItsItemAndReachesClientsThroughItsSpawnPacket() {
		// Pairs each bullet type with the item a player must pick up from it, and the skeleton and
		// stray bullets share the same item.
		Object[] bullets = {SkeletonMinionEntity.arrow, Items.field_151032_g, StrayMinionEntity.arrow, Items.field_151032_g, GhastMinionEntity.arrow,
				Items.field_151059_bz, WitherMinionEntity.arrow, Items.field_196183_dw, VexMinionEntity.arrow, Items.field_191525_da,
				ShulkerMinionEntity.arrow, Items.field_185162_cT};
		for (int i = 0; i < bullets.length; i += 2) {
			World world = Game.server();
			AbstractArrowEntity bullet = Game.spawn(world, (EntityType<?>) bullets[i], 0, 1, 0);
			bullet.pickupStatus = AbstractArrowEntity.PickupStatus.ALLOWED;
			// Spawned at y 1, the bullet gets 20 ticks to land before a player appears below it.
			Game.tick(world, 20);
			assertTrue(bullet.isInGround());
			PlayerEntity player = Game.spawn(world, EntityType.PLAYER, 0, 0, 0);
			world.tick();
			assertFalse(bullet.func_70089_S());
			// Slot 0 of the new player's field_71071_by must hold the paired item.
			assertSame(bullets[i + 1], player.field_71071_by.getStackInSlot(0).func_77973_b());

			// The server bullet's spawn packet is replayed into an empty client world, which must
			// then hold exactly one entity of the same type and Java class.
			World client = Game.client();
			((IPacket<World>) bullet.func_213297_N()).processPacket(client);
			assertEquals(1, client.getEntities().size());
			assertSame(bullets[i], client.getEntities().get(0).getType());
			assertEquals(bullet.getClass(), client.getEntities().get(0).getClass());
		}
	}

	@Test
	void flyingMinionsKeepNoGravityTakeNoFallDamageWanderIn3DAndCharge() {
		for (EntityType<?> type : new EntityType<?>[]{GhastMinionEntity.entity, WitherMinionEntity.entity, VexMinionEntity.entity}) {
			World world = Game.server();
			MobEntity flyer = Game.spawn(world, type, 0, 20, 0);
			// The flyer must still report no gravity right after func_189654_d(false), and again
			// after 20 ticks.
			flyer.func_189654_d(false);
			assertTrue(flyer.hasNoGravity());
			flyer.func_94061_f(true);
			Game.tick(world, 20);
			assertTrue(flyer.hasNoGravity());
			// Its height must stay at 20, within 1e-9, through those ticks.
			assertEquals(20, flyer.func_226278_cu_(), 1e-9);
			float health = flyer.getHealth();
			// func_225503_b_ with 30 and 1 must return false and leave health unchanged.
			assertFalse(flyer.func_225503_b_(30, 1));
			assertEquals(health, flyer.getHealth());

			flyer.func_94061_f(false);
			flyer.func_70681_au().setSeed(3);
			Vec3d destination = null;
			for (int tick = 0; tick < 600 && destination == null; tick++) {
				world.tick();
				Vec3d next = flyer.func_70661_as().getDestination();
				// Only a destination more than 0.5 above or below the flyer counts, which shows it
				// wanders in three dimensions and not just across the ground.
				if (next != null && Math.abs(next.field_72448_b - flyer.func_226278_cu_()) > 0.5)
					destination = next;
			}
			assertNotNull(destination, "no 3D wander for " + type.getRegistryName());
			// Ticks until the navigator's func_75500_f returns true, at most 600 times, and then
			// the flyer must be within 1.0 of the destination.
			for (int tick = 0; tick < 600 && !flyer.func_70661_as().func_75500_f(); tick++)
				world.tick();
			assertTrue(new Vec3d(flyer.func_226277_ct_() - destination.field_72450_a, flyer.func_226278_cu_() - destination.field_72448_b,
					flyer.func_226281_cx_() - destination.field_72449_c).length() < 1.0, "did not reach " + destination);

			// The charge goal is picked by priority 6 alone, so an earlier goal with priority 6
			// would be taken instead.
			Goal charge = flyer.field_70714_bg.getGoals().stream().filter(entry -> entry.priority == 6).findFirst().get().goal;
			ZombieEntity zombie = Game.spawn(world, EntityType.ZOMBIE, flyer.func_226277_ct_() + 3, flyer.func_226278_cu_(), flyer.func_226281_cx_());
			flyer.setAttackTarget(zombie);
			assertTrue(charge.func_75250_a());
			charge.func_75249_e();
			// Starting the goal must aim the move controller at the zombie, at its x and at the y
			// from func_174824_e(1).
			assertEquals(zombie.func_174824_e(1).field_72448_b, flyer.func_70605_aq().getY(), 1e-9);
			assertEquals(zombie.func_226277_ct_(), flyer.func_70605_aq().getX(), 1e-9);
			// With the zombie moved onto the flyer, a single func_75246_d step must land one hit,
			// taking 20 down by the flyer's field_111264_e value.
			zombie.setPosition(flyer.func_226277_ct_(), flyer.func_226278_cu_(), flyer.func_226281_cx_());
			charge.func_75246_d();
			assertEquals(20 - attribute(flyer, SharedMonsterAttributes.field_111264_e), zombie.getHealth(), 1e-6);
		}
	}

	/** The mob's own movement step without its goals: the navigator, then the move controller, then the world's tick. */
	private static void steer(MobEntity mob, int ticks) {
		for (int tick = 0; tick < ticks; tick++) {
			// Goals are never run here, so only navigation that the test starts moves the mob.
			mob.func_70661_as().tick();
			mob.func_70605_aq().func_75641_c();
			mob.field_70170_p.tick();
		}
	}

	@Test
	void swimmingMinionsSteerThroughWaterBreatheThereAndAreNotPushed() {
		for (EntityType<?> type : new EntityType<?>[]{DrownedMinionEntity.entity, GuardianMinionEntity.entity, ElderGuardianMinionEntity.entity}) {
			World world = Game.server();
			// Fills x from -10 to 10 and y from 0 to 9 at z 0 with water given the vector (0.5, 0,
			// 0), the current that the zombie check below relies on.
			for (int x = -10; x <= 10; x++)
				for (int y = 0; y < 10; y++)
					world.setWater(new BlockPos(x, y, 0), new Vec3d(0.5, 0, 0));
			MobEntity swimmer = Game.spawn(world, type, 0.5, 2, 0.5);
			ZombieEntity zombie = Game.spawn(world, EntityType.ZOMBIE, -5.5, 0, 0.5);
			zombie.func_94061_f(true);
			swimmer.func_94061_f(true);
			// After 20 steps the swimmer must still be at exactly x 0.5 and y 2, while the zombie,
			// starting at -5.5, must have moved past -5.4.
			steer(swimmer, 20);
			assertEquals(0.5, swimmer.func_226277_ct_(), 1e-9, "pushed by water");
			assertEquals(2, swimmer.func_226278_cu_(), 1e-9, "no upward drift against the water's pull");
			assertTrue(zombie.func_226277_ct_() > -5.4, "the current does not push a vanilla mob");

			// The target (6.5, 6, 0.5) lies up and along x, so after 40 steps the swimmer must be
			// past x 3 and above y 2.5.
			swimmer.func_70661_as().tryMoveToXYZ(6.5, 6, 0.5, 1.0);
			steer(swimmer, 40);
			assertTrue(swimmer.func_226277_ct_() > 3 && swimmer.func_226278_cu_() > 2.5, "did not swim towards its move target");

			Game.tick(world, 400);
			// After 400 more world ticks in the water, its air must read 300.
			assertEquals(300, swimmer.getAir());
			assertTrue(swimmer.func_205019_a(world));
			// A zombie spawned at the swimmer's position turns func_205019_a from true to false.
			Game.spawn(world, EntityType.ZOMBIE, swimmer.func_226277_ct_(), swimmer.func_226278_cu_(), swimmer.func_226281_cx_());
			assertFalse(swimmer.func_205019_a(world));
		}
	}

	@Test
	void minionsShrugOffArrowsPotionsAndTheFourSourcesButNotOtherDamage() {
		World world = Game.server();
		PlayerEntity player = Game.spawn(world, EntityType.PLAYER, 5, 0, 5);
		ArrowEntity arrow = new ArrowEntity(world, player);
		PotionEntity potion = Game.spawn(world, EntityType.POTION, 5, 0, 5);
		// Six sources that must do nothing: an arrow and a thrown potion, both from the player,
		// and four shared DamageSource constants.
		DamageSource[] ignored = {new IndirectEntityDamageSource("arrow", arrow, player), new IndirectEntityDamageSource("thrown", potion, player),
				DamageSource.field_76379_h, DamageSource.field_76367_g, DamageSource.field_76369_e, DamageSource.field_180137_b};
		// All the minions share this world and spawn at the origin, and each is checked against
		// its own starting health.
		for (String name : STAFFS.keySet()) {
			LivingEntity minion = Game.spawn(world, type(name), 0, 0, 0);
			float health = minion.getHealth();
			for (DamageSource source : ignored) {
				assertFalse(minion.func_70097_a(source, 1), name + " took " + source.damageType);
				assertEquals(health, minion.getHealth());
			}
			// A new DamageSource named fall, separate from the shared constants, must still take 1
			// health.
			assertTrue(minion.func_70097_a(new DamageSource("fall"), 1), name + " ignored a fall that is not the shared one");
			assertEquals(health - 1, minion.getHealth());
			AbstractArrowEntity ownBullet = Game.spawn(world, SkeletonMinionEntity.arrow, 0, 0, 0);
			// A source typed arrow whose arrow is a minion bullet must also hurt, so ignoring
			// arrows must not cover minion bullets.
			assertTrue(minion.func_70097_a(new IndirectEntityDamageSource("arrow", ownBullet, player), 1), name + " ignored a minion bullet");
		}
	}

	@Test
	void aDyingMinionDropsItsStaff() {
		for (Map.Entry<String, Item> minion : STAFFS.entrySet()) {
			World world = Game.server();
			// A fresh world for each minion means every ItemEntity found came from that minion's
			// death.
			Game.<LivingEntity>spawn(world, type(minion.getKey()), 0, 0, 0).func_70097_a(DamageSource.GENERIC, 1000);
			List<Item> drops = world.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem().func_77973_b())
					.collect(Collectors.toList());
			assertTrue(drops.contains(minion.getValue()), minion.getKey() + " dropped " + drops);
			// This runs after contains, so an unfilled holder shows up first as a failed drop
			// check whose message lists the drops.
			assertNotEquals(null, minion.getValue());
		}
	}
}
