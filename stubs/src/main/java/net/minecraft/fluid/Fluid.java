// Stand-in for Minecraft 1.15.2's class of this name, not the real one: the fluids a position may hold.
package net.minecraft.fluid;

public class Fluid {
	public static final Fluid EMPTY = new Fluid();
	public static final Fluid WATER = new Fluid();
}
