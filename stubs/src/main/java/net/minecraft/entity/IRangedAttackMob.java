// Stand-in for Minecraft 1.15.2's interface of this name, not the real one.
package net.minecraft.entity;

public interface IRangedAttackMob {
	void func_82196_d(LivingEntity target, float distanceFactor);
}
