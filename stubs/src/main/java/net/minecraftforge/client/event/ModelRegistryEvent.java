// Stand-in for Forge 31's class of this name, not the real one: posted on the client when models and renderers are registered.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ModelRegistryEvent extends Event {
}
