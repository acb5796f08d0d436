// Stand-in for Forge 31's interface of this name, not the real one.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** Subscribes the SubscribeEvent methods of an object, or the static ones of a class. */
	void register(Object target);

	/** Hands the event to each listener of its type; answers whether it was canceled. */
	boolean post(Event event);
}
