// Stand-in for Minecraft 1.15.2's enum of this name, not the real one.
package net.minecraft.entity;

public enum EntityClassification {
	MONSTER, CREATURE, AMBIENT, WATER_CREATURE, MISC
}
