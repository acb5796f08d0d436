// Stand-in for Minecraft 1.15.2's class of this name, not the real one.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
	/**
	 * Unlike Minecraft's ranged attributes, these keep no bounds to clamp values to.
	 */
	public static final IAttribute field_111267_a = new IAttribute("generic.maxHealth", 20);
	public static final IAttribute FOLLOW_RANGE = new IAttribute("generic.followRange", 32);
	public static final IAttribute field_111263_d = new IAttribute("generic.movementSpeed", 0.7);
	public static final IAttribute field_193334_e = new IAttribute("generic.flyingSpeed", 0.4);
	public static final IAttribute field_111264_e = new IAttribute("generic.attackDamage", 2);
	public static final IAttribute field_188791_g = new IAttribute("generic.armor", 0);
}
