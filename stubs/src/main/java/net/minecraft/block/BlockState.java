// Stand-in for Minecraft 1.15.2's class of this name, not the real one: the stand-in world has no blocks, so no state is ever made.
package net.minecraft.block;

public class BlockState {
}
