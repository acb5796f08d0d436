// Stand-in for Minecraft 1.15.2's class of this name, not the real one: experience left where a mob died.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class ExperienceOrbEntity extends Entity {
	private final int xpValue;

	public ExperienceOrbEntity(World world, double x, double y, double z, int xpValue) {
		super(EntityType.ITEM, world);
		setPosition(x, y, z);
		this.xpValue = xpValue;
	}

	public int getXpValue() {
		return xpValue;
	}
}
