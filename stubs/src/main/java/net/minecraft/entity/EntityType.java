// Stand-in for Minecraft 1.15.2's class of this name, not the real one: how to build an entity of one kind, its size, and
// the vanilla kinds the mod and the host need.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.*;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<ZombieEntity> ZOMBIE = vanilla("zombie", ZombieEntity::new, EntityClassification.MONSTER, 0.6F, 1.95F);
	public static final EntityType<HuskEntity> HUSK = vanilla("husk", HuskEntity::new, EntityClassification.MONSTER, 0.6F, 1.95F);
	public static final EntityType<DrownedEntity> DROWNED = vanilla("drowned", DrownedEntity::new, EntityClassification.MONSTER, 0.6F, 1.95F);
	public static final EntityType<ZombiePigmanEntity> ZOMBIE_PIGMAN = vanilla("zombie_pigman", ZombiePigmanEntity::new, EntityClassification.MONSTER, 0.6F, 1.95F);
	public static final EntityType<SkeletonEntity> SKELETON = vanilla("skeleton", SkeletonEntity::new, EntityClassification.MONSTER, 0.6F, 1.99F);
	public static final EntityType<StrayEntity> STRAY = vanilla("stray", StrayEntity::new, EntityClassification.MONSTER, 0.6F, 1.99F);
	public static final EntityType<WitherSkeletonEntity> WITHER_SKELETON = vanilla("wither_skeleton", WitherSkeletonEntity::new, EntityClassification.MONSTER, 0.7F, 2.4F);
	public static final EntityType<SpiderEntity> SPIDER = vanilla("spider", SpiderEntity::new, EntityClassification.MONSTER, 1.4F, 0.9F);
	public static final EntityType<CaveSpiderEntity> CAVE_SPIDER = vanilla("cave_spider", CaveSpiderEntity::new, EntityClassification.MONSTER, 0.7F, 0.5F);
	public static final EntityType<SlimeEntity> SLIME = vanilla("slime", SlimeEntity::new, EntityClassification.MONSTER, 2.04F, 2.04F);
	public static final EntityType<MagmaCubeEntity> MAGMA_CUBE = vanilla("magma_cube", MagmaCubeEntity::new, EntityClassification.MONSTER, 2.04F, 2.04F);
	public static final EntityType<GuardianEntity> GUARDIAN = vanilla("guardian", GuardianEntity::new, EntityClassification.MONSTER, 0.85F, 0.85F);
	public static final EntityType<ElderGuardianEntity> ELDER_GUARDIAN = vanilla("elder_guardian", ElderGuardianEntity::new, EntityClassification.MONSTER, 1.9975F, 1.9975F);
	public static final EntityType<EndermanEntity> ENDERMAN = vanilla("enderman", EndermanEntity::new, EntityClassification.MONSTER, 0.6F, 2.9F);
	public static final EntityType<GhastEntity> GHAST = vanilla("ghast", GhastEntity::new, EntityClassification.MONSTER, 4.0F, 4.0F);
	public static final EntityType<VexEntity> VEX = vanilla("vex", VexEntity::new, EntityClassification.MONSTER, 0.4F, 0.8F);
	public static final EntityType<ShulkerEntity> SHULKER = vanilla("shulker", ShulkerEntity::new, EntityClassification.MONSTER, 1.0F, 1.0F);
	public static final EntityType<WitherEntity> WITHER = vanilla("wither", WitherEntity::new, EntityClassification.MONSTER, 0.9F, 3.5F);
	public static final EntityType<IronGolemEntity> IRON_GOLEM = vanilla("iron_golem", IronGolemEntity::new, EntityClassification.MISC, 1.4F, 2.7F);
	public static final EntityType<PigEntity> PIG = vanilla("pig", PigEntity::new, EntityClassification.CREATURE, 0.9F, 0.9F);
	public static final EntityType<PlayerEntity> PLAYER = vanilla("player", PlayerEntity::new, EntityClassification.MISC, 0.6F, 1.8F);
	public static final EntityType<ItemEntity> ITEM = vanilla("item", ItemEntity::new, EntityClassification.MISC, 0.25F, 0.25F);
	public static final EntityType<ArrowEntity> ARROW = vanilla("arrow", ArrowEntity::new, EntityClassification.MISC, 0.5F, 0.5F);
	public static final EntityType<PotionEntity> POTION = vanilla("potion", PotionEntity::new, EntityClassification.MISC, 0.25F, 0.25F);

	private final IFactory<T> factory;
	private final float width;
	private final float height;
	private final BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory;

	EntityType(Builder<T> builder) {
		this.factory = builder.factory;
		this.width = builder.width;
		this.height = builder.height;
		this.customClientFactory = builder.customClientFactory;
	}

	/**
	 * Nothing here calls func_220320_c, so types such as wither skeleton and ghast can burn in
	 * this stub, while Minecraft builds them immune to fire.
	 */
	private static <T extends Entity> EntityType<T> vanilla(String id, IFactory<T> factory, EntityClassification classification, float width, float height) {
		EntityType<T> type = Builder.func_220322_a(factory, classification).func_220321_a(width, height).func_206830_a(id);
		type.setRegistryName("minecraft:" + id);
		ForgeRegistries.ENTITIES.register(type);
		return type;
	}

	public T create(World world) {
		return factory.create(this, world);
	}

	/** Builds the entity a Forge spawn message describes, through the custom client factory when the type has one. */
	public T customClientSpawn(FMLPlayMessages.SpawnEntity packet, World world) {
		return customClientFactory == null ? create(world) : customClientFactory.apply(packet, world);
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}

	/** The type comes raw, as the mods hand in constructors of their own type without naming T. */
	public interface IFactory<T extends Entity> {
		@SuppressWarnings("rawtypes")
		T create(EntityType type, World world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private float width = 0.6F;
		private float height = 1.8F;
		private BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory;

		private Builder(IFactory<T> factory) {
			this.factory = factory;
		}

		/** The classification only matters to natural spawning, which the stand-in has not. */
		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			// The classification is dropped, unlike Minecraft's builder, which stores it in the
			// built type.
			return new Builder<>(factory);
		}

		/** The stand-in's world has no fire. */
		public Builder<T> func_220320_c() {
			// Returns the builder unchanged, where Minecraft's marks the type immune to fire.
			return this;
		}

		public Builder<T> func_220321_a(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/** Tracking settings only matter to a networked server, which the stand-in has not. */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			// This setter and the next two ignore their value, while Forge's builder stores each
			// one in the built type.
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> factory) {
			this.customClientFactory = factory;
			return this;
		}

		/** The id names the type in saved data, which the stand-in keeps none of. */
		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(this);
		}
	}
}
