/*
 * Loads the mod once for all tests, then checks what registration produced. It checks the counts
 * of the mod's entity types and items, that each ObjectHolder field holds the very object
 * registered under its name, and that each item has a model and a texture resource.
 */
package net.mcreator.minions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.minions.entity.GhastMinionEntity;
import net.mcreator.minions.entity.ShulkerMinionEntity;
import net.mcreator.minions.entity.SkeletonMinionEntity;
import net.mcreator.minions.entity.StrayMinionEntity;
import net.mcreator.minions.entity.VexMinionEntity;
import net.mcreator.minions.entity.WitherMinionEntity;
import net.mcreator.minions.item.*;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class LoadTest {
	@BeforeAll
	static void load() throws Exception {
		Game.load();
	}

	@Test
	void loadingRegistersEveryEntityTypeAndStaffAndFillsTheHolders() {
		List<String> entities = ForgeRegistries.ENTITIES.getValues().stream().map(type -> type.getRegistryName().toString())
				.filter(name -> name.startsWith("minions:")).collect(Collectors.toList());
		// 25 covers every entity type in the minions namespace, bullets included.
		assertEquals(25, entities.size());
		// Six of those are bullet types, one for each holder field checked below.
		assertEquals(6, entities.stream().filter(name -> name.startsWith("minions:entitybullet")).count());
		assertTrue(entities.contains("minions:zombie_minion") && entities.contains("minions:mini_lazy_dev_fox"));
		// 14 items, one for each staff in the array below.
		assertEquals(14, ForgeRegistries.ITEMS.getValues().stream().filter(item -> item.getRegistryName().getNamespace().equals("minions")).count());

		EntityType<?>[] bullets = {GhastMinionEntity.arrow, ShulkerMinionEntity.arrow, SkeletonMinionEntity.arrow, StrayMinionEntity.arrow,
				VexMinionEntity.arrow, WitherMinionEntity.arrow};
		String[] bulletNames = {"ghast", "shulker", "skeleton", "stray", "vex", "wither"};
		// Names are built as minions:entitybullet, then the bullet name, then _minion, e.g.
		// minions:entitybulletghast_minion. assertSame needs the identical object, not just an
		// equal one.
		for (int i = 0; i < bullets.length; i++)
			assertSame(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("minions:entitybullet" + bulletNames[i] + "_minion")), bullets[i]);

		// The array follows the staffs' sort ids from 1 up to 25, and staffNames must match it
		// position by position.
		Item[] staffs = {RottenStaffItem.item, SkelestaffItem.item, SpiderStaffItem.item, GuardStaffItem.item, WitherStaffItem.item,
				VestaffItem.item, SlimeStaffItem.item, ShellStaffItem.item, MagmaStaffItem.item, LazyDevStaffItem.item, IrolemStaffItem.item,
				GhostStaffItem.item, EnderStaffItem.item, PigmenStaffItem.item};
		String[] staffNames = {"rotten_staff", "skelestaff", "spider_staff", "guard_staff", "wither_staff", "vestaff", "slime_staff", "shell_staff",
				"magma_staff", "lazy_dev_staff", "irolem_staff", "ghost_staff", "ender_staff", "pigmen_staff"};
		for (int i = 0; i < staffs.length; i++)
			assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("minions", staffNames[i])), staffs[i]);
	}

	@Test
	void eachStaffHasItsItemModelAndTexture() {
		// Items from other namespaces are skipped, so only the mod's own items are checked.
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			if (!item.getRegistryName().getNamespace().equals("minions"))
				continue;
			String name = item.getRegistryName().getPath();
			// The lookup uses the item's path on the test class path, e.g.
			// assets/minions/models/item/ender_staff.json, and the name serves as the failure
			// message.
			assertTrue(getClass().getClassLoader().getResource("assets/minions/models/item/" + name + ".json") != null, name);
			assertTrue(getClass().getClassLoader().getResource("assets/minions/textures/item/" + name + ".png") != null, name);
		}
	}

}
