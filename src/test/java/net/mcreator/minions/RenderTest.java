/*
 * Renders each entity of the minions namespace through the client and checks what lands in the
 * per-pass buffers: which passes open, with which textures, how many vertices and which light
 * values. render returns the pass-to-buffer map for one entity, and boxes predicts vertex totals
 * from the model's declared parts. Game.load runs once for the class before anything is spawned or
 * rendered.
 */
package net.mcreator.minions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.mcreator.minions.entity.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class RenderTest {
	/**
	 * The packed light passed to every render call; a model's base pass must record exactly this
	 * value on each vertex.
	 */
	private static final int LIGHT = 0xF000F0;

	@BeforeAll
	static void load() throws Exception {
		Game.load();
	}

	/**
	 * Each call gets its own buffer host, so passes from different entities never mix; a
	 * non-minecraft texture missing from the class path makes the host throw
	 * IllegalStateException.
	 */
	private static Map<RenderType, BufferBuilder> render(Entity entity) {
		IRenderTypeBuffer.Impl buffers = new IRenderTypeBuffer.Impl();
		Minecraft.func_71410_x().getRenderManager().renderEntityStatic(entity, 0, new MatrixStack(), buffers, LIGHT);
		return buffers.getBuffers();
	}

	/**
	 * Only fields declared by the model's own class are counted, not inherited ones, and a null
	 * ModelRenderer field makes this throw.
	 */
	private static int boxes(Model model) throws IllegalAccessException {
		int boxes = 0;
		for (Field field : model.getClass().getDeclaredFields())
			if (field.getType() == ModelRenderer.class) {
				field.setAccessible(true);
				boxes += ((ModelRenderer) field.get(model)).getBoxCount();
			}
		return boxes;
	}

	@Test
	void eachMinionDrawsEveryBoxOfItsModelWithItsOwnTexture() throws Exception {
		EntityRendererManager manager = Minecraft.func_71410_x().getRenderManager();
		// Bullet types share the namespace but are drawn as items, so they are left out of the 19
		// expected here.
		List<EntityType<?>> minions = ForgeRegistries.ENTITIES.getValues().stream()
				.filter(type -> type.getRegistryName().getNamespace().equals("minions") && !type.getRegistryName().getPath().startsWith("entitybullet"))
				.collect(Collectors.toList());
		assertEquals(19, minions.size());
		for (EntityType<?> type : minions) {
			String name = type.getRegistryName().getPath();
			Entity minion = Game.spawn(Game.client(), type, 1, 2, 3);
			Map<RenderType, BufferBuilder> drawn = render(minion);
			// The texture is mini_ plus the registry path, so a type registered as foo needs
			// textures/mini_foo.png; the lazy dev fox is the only exception.
			RenderType pass = RenderType.getEntityCutoutNoCull(
					new ResourceLocation("minions", "textures/" + (name.equals("mini_lazy_dev_fox") ? "mini_fox_lazydev" : "mini_" + name) + ".png"));
			assertTrue(drawn.containsKey(pass), name + " drew " + drawn.keySet());
			Model model = ((IEntityRenderer<?, ?>) manager.getRenderer(minion)).func_215332_c();
			// Each box is drawn as 6 faces of 4 vertices, so a model with 10 boxes should leave
			// 240 vertices in its pass.
			assertEquals(24 * boxes(model), drawn.get(pass).getVertices().size(), name);
			// The lazy dev fox also opens its glowing layer's pass, hence two passes.
			assertEquals(name.equals("mini_lazy_dev_fox") ? 2 : 1, drawn.size(), name + " drew " + drawn.keySet());
		}
	}

	@Test
	void theLazyDevFoxDrawsItsModelAgainThroughItsGlowingLayerAtFullBrightness() {
		Map<RenderType, BufferBuilder> drawn = render(Game.spawn(Game.client(), MiniLazyDevFoxEntity.entity, 0, 0, 0));
		ResourceLocation texture = new ResourceLocation("minions:textures/mini_fox_lazydev.png");
		BufferBuilder base = drawn.get(RenderType.getEntityCutoutNoCull(texture));
		BufferBuilder glow = drawn.get(RenderType.func_228652_i_(texture));
		// Identical vertices in identical order show the layer redraws the model in the same pose
		// and transform.
		assertEquals(base.getVertices().size(), glow.getVertices().size());
		for (int i = 0; i < base.getVertices().size(); i++)
			assertTrue(java.util.Arrays.equals(base.getVertices().get(i), glow.getVertices().get(i)));
		// Only the light differs: the glow pass records its own fixed value, while the base keeps
		// LIGHT.
		assertTrue(glow.getLights().stream().allMatch(light -> light == 15728640));
		assertTrue(base.getLights().stream().allMatch(light -> light == LIGHT));
	}

	@Test
	void eachBulletDrawsTheItemItShows() {
		// Pairs of bullet type and the vanilla item whose texture it must show; the loop steps by
		// two.
		Object[] bullets = {SkeletonMinionEntity.arrow, "arrow", StrayMinionEntity.arrow, "arrow", GhastMinionEntity.arrow, "fire_charge",
				WitherMinionEntity.arrow, "wither_skeleton_skull", VexMinionEntity.arrow, "iron_nugget", ShulkerMinionEntity.arrow, "shulker_shell"};
		for (int i = 0; i < bullets.length; i += 2) {
			Map<RenderType, BufferBuilder> drawn = render(Game.spawn(Game.client(), (EntityType<?>) bullets[i], 0, 0, 0));
			assertEquals(1, drawn.size());
			RenderType pass = drawn.keySet().iterator().next();
			assertEquals(new ResourceLocation("minecraft", "textures/item/" + bullets[i + 1] + ".png"), pass.getTexture());
			// Four vertices make the single flat square that ItemRenderer draws per item.
			assertEquals(4, drawn.get(pass).getVertices().size());
		}
	}

}
