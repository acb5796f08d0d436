/*
 * Registers a tiny slime-like minion mob and binds its client renderer. initElements builds the
 * type, stores it in entity and queues it on elements.entities; registerModels is reached through
 * the mod event bus and needs entity to be set already. CustomEntity fights only in melee: it
 * leaps at and strikes targets chosen by HurtByTargetGoal or by NearestAttackableTargetGoal among
 * MonsterEntity instances, refuses the same damage sources as the skeleton minion, and drops one
 * SlimeStaffItem. ModelMiniSlimeMinion is five static boxes.
 */
package net.mcreator.minions.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.minions.MinionsModElements;
import net.mcreator.minions.item.SlimeStaffItem;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@MinionsModElements.ModElement.Tag
public class SlimeMinionEntity extends MinionsModElements.ModElement {
	/**
	 * Set only in initElements; the packet constructor and registerModels both read it.
	 */
	public static EntityType entity = null;

	public SlimeMinionEntity(MinionsModElements instance) {
		super(instance, 2);
		// Needed for registerModels to receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder setup matches the skeleton minion except for the name and the smaller 0.25
		// by 0.25 arguments to func_220321_a; no projectile type is registered.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.25f, 0.25f).func_206830_a("slime_minion")
				.setRegistryName("slime_minion");
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelMiniSlimeMinion(), 0f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("minions:textures/mini_slime_minion.png");
				}
			};
		});
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Client factory; its type comes from entity, not from the packet.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			// The numbers differ from the skeleton minion: leaping (3) and melee (5) come before
			// wandering (6) and looking around (7), and targets come from being hurt (4) or from
			// the nearest MonsterEntity (6).
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
			// 0.8 is the upward push of the leap, well above the skeleton minion's 0.3.
			this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, 0.8f));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			// false means that, unlike the skeleton minion, it does not keep chasing a target it
			// can no longer see.
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, MonsterEntity.class, true, true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The extra drop is always one SlimeStaffItem, whatever the looting level.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(SlimeStaffItem.item, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The hurt and death sounds are looked up by name in the Forge sound registry each
			// time they are requested.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76379_h) {
				return false;
			}
			if (source == DamageSource.field_76367_g) {
				return false;
			}
			if (source == DamageSource.field_76369_e) {
				return false;
			}
			if (source == DamageSource.field_180137_b) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(2);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
		}
	}
	/**
	 * Five static boxes drawn in a fixed order; func_225597_a_ is empty, so nothing is animated.
	 */
	public static class ModelMiniSlimeMinion extends EntityModel<Entity> {
		private final ModelRenderer cube;
		private final ModelRenderer eye0;
		private final ModelRenderer eye1;
		private final ModelRenderer mouth;
		private final ModelRenderer cubeInner;
		public ModelMiniSlimeMinion() {
			// Both fields are 16 here, against 32 in the skeleton model.
			field_78090_t = 16;
			field_78089_u = 16;
			cube = new ModelRenderer(this);
			cube.func_78793_a(0.0F, 0.0F, 0.0F);
			cube.func_78784_a(0, 0).func_228303_a_(-2.0F, 20.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
			eye0 = new ModelRenderer(this);
			eye0.func_78793_a(0.0F, 0.0F, 0.0F);
			// The two eyes differ only in their x value (0.65 and -1.65) and in their func_78784_a
			// values; mouth and cube both use 0,0 there.
			eye0.func_78784_a(9, 9).func_228303_a_(0.65F, 21.0F, -1.75F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			eye1 = new ModelRenderer(this);
			eye1.func_78793_a(0.0F, 0.0F, 0.0F);
			eye1.func_78784_a(0, 2).func_228303_a_(-1.65F, 21.0F, -1.75F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			mouth = new ModelRenderer(this);
			mouth.func_78793_a(0.0F, 0.0F, 0.0F);
			mouth.func_78784_a(0, 0).func_228303_a_(-1.0F, 22.0F, -1.75F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			cubeInner = new ModelRenderer(this);
			cubeInner.func_78793_a(0.0F, 0.0F, 0.0F);
			// cubeInner lies half a unit inside cube on every side: -1.5 to 1.5 against -2 to 2 on
			// x and z, and 20.5 to 23.5 against 20 to 24 on y.
			cubeInner.func_78784_a(0, 8).func_228303_a_(-1.5F, 20.5F, -1.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			cube.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			eye0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			eye1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			mouth.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			cubeInner.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
		}

	}
}
