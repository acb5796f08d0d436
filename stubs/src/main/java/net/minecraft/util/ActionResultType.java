// Stand-in for Minecraft 1.15.2's enum of this name, not the real one.
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS, PASS, FAIL
}
