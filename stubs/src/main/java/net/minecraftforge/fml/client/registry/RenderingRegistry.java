// Stand-in for Forge 31's class of this name, not the real one: keeps the renderer factories that mods register.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
	private static final Map<EntityType<?>, IRenderFactory<?>> factories = new LinkedHashMap<>();

	public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> type, IRenderFactory<? super T> factory) {
		if (type == null)
			throw new IllegalArgumentException("Cannot register a renderer for a null entity type");
		factories.put(type, factory);
	}

	/** The host's part: each factory makes its renderer for the given manager. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void loadEntityRenderers(EntityRendererManager manager) {
		factories.forEach((type, factory) -> manager.register((EntityType) type, factory.createRenderFor(manager)));
	}
}
