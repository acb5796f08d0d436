// Stand-in for Minecraft 1.15.2's class of this name, not the real one: damage through a projectile.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class IndirectEntityDamageSource extends EntityDamageSource {
	private final Entity indirectEntity;

	public IndirectEntityDamageSource(String damageType, Entity projectile, Entity indirectEntity) {
		super(damageType, projectile);
		this.indirectEntity = indirectEntity;
	}

	@Override
	public Entity func_76364_f() {
		return damageSourceEntity;
	}

	@Override
	public Entity func_76346_g() {
		return indirectEntity;
	}
}
