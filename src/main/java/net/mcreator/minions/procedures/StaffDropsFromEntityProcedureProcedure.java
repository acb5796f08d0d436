/*
 * Gives monsters a rare chance to drop a staff item when they die. Each death of a living entity
 * raised on the Forge event bus passes through onEntityDeath, which packs the dead entity, its
 * truncated coordinates and its world into a map and hands it to executeProcedure. That method
 * first runs an else-if chain in which at most one staff can drop, then a run of independent
 * checks that can each add one more, and finally a one-in-a-million roll that applies to any
 * entity. Every drop is an ItemEntity spawned only where field_72995_K is false.
 */
package net.mcreator.minions.procedures;

import java.util.HashMap;

import net.mcreator.minions.MinionsModElements;
import net.mcreator.minions.item.EnderStaffItem;
import net.mcreator.minions.item.GhostStaffItem;
import net.mcreator.minions.item.GuardStaffItem;
import net.mcreator.minions.item.IrolemStaffItem;
import net.mcreator.minions.item.LazyDevStaffItem;
import net.mcreator.minions.item.MagmaStaffItem;
import net.mcreator.minions.item.PigmenStaffItem;
import net.mcreator.minions.item.RottenStaffItem;
import net.mcreator.minions.item.ShellStaffItem;
import net.mcreator.minions.item.SkelestaffItem;
import net.mcreator.minions.item.SlimeStaffItem;
import net.mcreator.minions.item.SpiderStaffItem;
import net.mcreator.minions.item.VestaffItem;
import net.mcreator.minions.item.WitherStaffItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.CaveSpiderEntity;
import net.minecraft.entity.monster.DrownedEntity;
import net.minecraft.entity.monster.ElderGuardianEntity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.monster.GhastEntity;
import net.minecraft.entity.monster.GuardianEntity;
import net.minecraft.entity.monster.HuskEntity;
import net.minecraft.entity.monster.MagmaCubeEntity;
import net.minecraft.entity.monster.ShulkerEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.monster.StrayEntity;
import net.minecraft.entity.monster.VexEntity;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.monster.ZombiePigmanEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@MinionsModElements.ModElement.Tag
public class StaffDropsFromEntityProcedureProcedure extends MinionsModElements.ModElement {
	public StaffDropsFromEntityProcedureProcedure(MinionsModElements instance) {
		super(instance, 17);
		// Registering this instance is what makes onEntityDeath receive events; each constructed
		// instance registers itself, so each would handle every death.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			Entity entity = event.getEntity();
			// The source entity and the event are placed in the map, but executeProcedure reads
			// only entity, x, y, z and world.
			Entity sourceentity = event.getSource().func_76346_g();
			// The casts truncate toward zero rather than flooring, so an entity at x = -3.7 drops
			// its staff at x = -3, and one at 3.7 drops it at 3.
			int x = (int) entity.func_226277_ct_();
			int y = (int) entity.func_226278_cu_();
			int z = (int) entity.func_226281_cx_();
			World world = entity.field_70170_p;
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("sourceentity", sourceentity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * As in the summoning procedure, a missing entity, x, y, z or world key prints one line to
	 * standard error and returns with no roll made.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure StaffDropsFromEntityProcedure!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure StaffDropsFromEntityProcedure!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure StaffDropsFromEntityProcedure!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure StaffDropsFromEntityProcedure!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure StaffDropsFromEntityProcedure!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// This else-if chain stops at the first instanceof test that matches. At most one of these
		// staffs can drop per death, and the order of the tests decides which chance applies, so
		// each subclass (magma cube, elder guardian) is tested before its parent.
		if (entity instanceof MagmaCubeEntity) {
			// Math.random() is uniform over [0, 1), so a test against 0.001 passes about once per
			// 1000 deaths of this type.
			if ((Math.random() < 0.001)) {
				// The roll is made before the side test, so on the side where field_72995_K is
				// true a passing roll spawns nothing.
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(MagmaStaffItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		} else if (entity instanceof SlimeEntity) {
			if ((Math.random() < 0.001)) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(SlimeStaffItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		} else if (entity instanceof ElderGuardianEntity) {
			// An elder guardian rolls against 0.01, ten times a plain guardian's chance, for the
			// same guard staff item.
			if ((Math.random() < 0.01)) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(GuardStaffItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		} else if (entity instanceof GuardianEntity) {
			if ((Math.random() < 0.001)) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(GuardStaffItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		} else if (entity instanceof GhastEntity) {
			if ((Math.random() < 0.001)) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(GhostStaffItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		} else if (entity instanceof VexEntity) {
			if ((Math.random() < 0.001)) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(VestaffItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		} else if (entity instanceof EndermanEntity) {
			if ((Math.random() < 0.001)) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(EnderStaffItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		} else if (entity instanceof ShulkerEntity) {
			if ((Math.random() < 0.001)) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(ShellStaffItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		} else if (entity instanceof SpiderEntity || entity instanceof CaveSpiderEntity) {
			if ((Math.random() < 0.001)) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(SpiderStaffItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		} else if (entity instanceof IronGolemEntity) {
			if ((Math.random() < 0.001)) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(IrolemStaffItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		// From here on the checks are separate ifs, each with its own roll, so one death can yield
		// several staffs. A zombie pigman rolls for the pigmen staff and again for the rotten
		// staff below, since it is a ZombieEntity.
		if (entity instanceof ZombiePigmanEntity) {
			// A zombie pigman gets two separate rolls, so its chance of at least one staff is 1 -
			// 0.999 * 0.999, about 0.002, and a very lucky death yields both.
			if ((Math.random() < 0.001)) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(PigmenStaffItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		if (entity instanceof WitherEntity) {
			// The wither's roll is 0.1, one in ten, the highest rate here, and it is not in the
			// chain above, so nothing there blocks it.
			if ((Math.random() < 0.1)) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(WitherStaffItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		// The three types share one body, so a matching entity gets a single 0.001 roll no matter
		// how many of the tests it satisfies.
		if (entity instanceof ZombieEntity || entity instanceof HuskEntity || entity instanceof DrownedEntity) {
			if ((Math.random() < 0.001)) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(RottenStaffItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		// A wither skeleton matches nothing in the chain above and only this branch among the type
		// tests, so its staff chance is this one roll plus the final roll.
		if (entity instanceof SkeletonEntity || entity instanceof StrayEntity || entity instanceof WitherSkeletonEntity) {
			if ((Math.random() < 0.001)) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(SkelestaffItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		// This roll has no type test. Any entity that reaches here, player or animal as well as
		// monster, gets a 0.000001 chance, one in a million, on top of any staff dropped above, so
		// a magma cube can drop both its own staff and this one.
		if ((Math.random() < 0.000001)) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(LazyDevStaffItem.item, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
