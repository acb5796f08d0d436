// Stand-in for Minecraft 1.15.2's interface of this name, not the real one: an attribute's value on one entity.
package net.minecraft.entity.ai.attributes;

public class IAttributeInstance {
	private double baseValue;

	IAttributeInstance(IAttribute attribute) {
		this.baseValue = attribute.getDefaultValue();
	}

	public void func_111128_a(double baseValue) {
		this.baseValue = baseValue;
	}

	/** Without modifiers the value is the base value. */
	public double func_111126_e() {
		return baseValue;
	}
}
