/*
 * Forge builds this class for the mod id minions. Its constructor collects the mod's elements, and
 * each registry event then turns their stored suppliers into objects and registers them all in one
 * call.
 */
package net.mcreator.minions;

import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("minions")
public class MinionsMod {
	public final MinionsModElements elements;

	public MinionsMod() {
		elements = new MinionsModElements();
		// Subscribing this instance is what lets the two handlers below receive their registry
		// events, and the supplier lists are already filled by this point.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.entities.stream().map(Supplier::get).toArray(EntityType[]::new));
	}
}
