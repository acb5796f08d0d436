// Stand-in for Minecraft 1.15.2's interface of this name, not the real one: a message the server sends, handled on arrival.
package net.minecraft.network;

public interface IPacket<T> {
	void processPacket(T handler);
}
