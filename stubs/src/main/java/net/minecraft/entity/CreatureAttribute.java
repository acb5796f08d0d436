// Stand-in for Minecraft 1.15.2's class of this name, not the real one.
package net.minecraft.entity;

public class CreatureAttribute {
	public static final CreatureAttribute field_223222_a_ = new CreatureAttribute();
}
