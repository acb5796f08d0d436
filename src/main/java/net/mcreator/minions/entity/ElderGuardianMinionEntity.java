/*
 * Defines a minion mob that moves by swimmer navigation, plus its client renderer and model.
 * initElements builds the static EntityType that CustomEntity's packet constructor and
 * registerModels both read, so it has to run before any client spawn or renderer registration uses
 * it. CustomEntity installs its own movement controller and a SwimmerPathNavigator, adds
 * wandering, leaping and melee goals aimed at MonsterEntity targets, refuses several damage
 * sources and adds a guard staff to its drops. ModelMiniGuardianMinion builds a head, an eye,
 * three tail parts and twelve spikes on a 64 by 64 texture and draws them with no animation.
 */
package net.mcreator.minions.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.minions.MinionsModElements;
import net.mcreator.minions.item.GuardStaffItem;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IWorldReader;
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
public class ElderGuardianMinionEntity extends MinionsModElements.ModElement {
	/**
	 * Holds the built type that initElements, the packet constructor and registerModels share; it
	 * stays null until initElements has run.
	 */
	public static EntityType entity = null;
	public ElderGuardianMinionEntity(MinionsModElements instance) {
		super(instance, 9);
		// Registering on the mod event bus is what lets registerModels, marked @SubscribeEvent,
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The hitbox is 0.6 by 0.6, with a tracking range of 64, an update interval of 3 and
		// velocity updates on. The custom client factory sends client-side spawns through the
		// packet constructor. The same id names both the built type and its registry entry.
		entity = EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(0.6f, 0.6f).func_206830_a("elder_guardian_minion").setRegistryName("elder_guardian_minion");
		// The supplier reads the static field only when it is called, so it hands out the instance
		// built just above.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The shadow size is 0.0, and every instance uses the same fixed texture whatever entity
		// is passed in.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelMiniGuardianMinion(), 0.0f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("minions:textures/mini_elder_guardian_minion.png");
				}
			};
		});
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet's contents and uses the static type, which is why the type must
			// be built before a client spawn arrives.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
			// Replaces the default controller with one that adds vertical steering, so the mob can
			// climb or sink toward its move target as well as turn and move.
			this.field_70765_h = new MovementController(this) {
				public void func_75641_c() {
					// While the entity is in the checked fluid tag, each call adds 0.005 of upward
					// motion, which slowly offsets sinking.
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a))
						CustomEntity.this.func_213317_d(
								CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					// Steering runs only while a move-to target is set and the navigator still has
					// a path; otherwise the else branch sets the speed to 0.
					if ((this.field_188491_h == MovementController.Action.MOVE_TO)
							&& !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// Turns dy into the vertical share of the unit direction. For example,
						// dx=3, dy=4, dz=0 gives a distance of 5, so dy becomes 0.8.
						dy /= MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// The target yaw is atan2(dz, dx) in degrees minus 90. With dz=0 and dx=3
						// that is 0 - 90 = -90, and 90 is passed as the turn limit. The body yaw
						// is then copied from the result, so body and head face the same way.
						CustomEntity.this.field_70177_z = this.func_75639_a(
								CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90.0F, 90.0F);
						CustomEntity.this.field_70761_aq =
								CustomEntity.this.field_70177_z;
						// Blends the current speed toward the target speed with a factor of 0.125.
						// The target is the controller's speed multiplier times the attribute
						// whose base is set to 0.3 below. With a multiplier of 1.0 and a current
						// speed of 0, one call gives 0.0375.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F,
								CustomEntity.this.func_70689_ay(), (float) (this.field_75645_e
										* CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d)
												.func_111126_e())));
						// The vertical push is speed times normalized dy times 0.1. With speed
						// 0.0375 and dy 0.8 that adds 0.003 of upward motion.
						CustomEntity.this.func_213317_d(CustomEntity.this
								.func_213322_ci().func_72441_c(0.0D,
										CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
					} else
						CustomEntity.this.func_70659_e(0.0F);
				}
			};
			// Swaps in a swimmer navigator so that paths fit the movement controller above.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			// Keeps the superclass goals and then adds these. Lower numbers take precedence in
			// each selector, so swimming (3) comes before leaping (4), melee (6) and wandering
			// (7).
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(7, new RandomWalkingGoal(this, 1.2D));
			this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.4F));
			// These two go to the target selector rather than the goal selector. Retaliation runs
			// at 5, ahead of seeking the nearest MonsterEntity at 7.
			this.field_70715_bh.func_75776_a(5,
					new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[] { this.getClass() }));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1.2D, false));
			// Targeting MonsterEntity is what makes the minion attack monsters instead of players.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, MonsterEntity.class, true, true));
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
			super.func_213333_a(source, looting, recentlyHitIn);
			// Runs after the superclass drops, so one guard staff is added on top of any normal
			// loot.
			this.func_199701_a_(new ItemStack(GuardStaffItem.item, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Both projectile checks look at the source's direct entity, so arrow and potion hits
			// are refused however they were launched.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			// The four shared sources are compared by identity, and each returns false before any
			// damage is applied.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			// Any other source goes on to the superclass handling.
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// These three attributes get new base values only if they already exist, so an absent
			// one is skipped silently.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40D);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
			// Registers the attack attribute when it is absent, so the unconditional call below
			// always finds a non-null instance.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4D);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			// The result depends only on the world's check of this entity's own bounding box
			// shape.
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	/**
	 * Holds a fixed pose. Every part is built once in the constructor and drawn in the same order
	 * on each render call.
	 */
	public static class ModelMiniGuardianMinion extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer eye;
		private final ModelRenderer tailpart0;
		private final ModelRenderer tailpart1;
		private final ModelRenderer tailpart2;
		private final ModelRenderer spikepart0;
		private final ModelRenderer spikepart1;
		private final ModelRenderer spikepart2;
		private final ModelRenderer spikepart3;
		private final ModelRenderer spikepart4;
		private final ModelRenderer spikepart5;
		private final ModelRenderer spikepart6;
		private final ModelRenderer spikepart7;
		private final ModelRenderer spikepart8;
		private final ModelRenderer spikepart9;
		private final ModelRenderer spikepart10;
		private final ModelRenderer spikepart11;

		public ModelMiniGuardianMinion() {
			// Sets the texture size to 64 by 64; all texture offsets below are read against this
			// size.
			field_78090_t = 64;
			field_78089_u = 64;

			// Each call pair picks a texture offset and adds a box given by x, y, z, then width,
			// height and depth, with no inflation and no mirroring. The head is a 6 by 6 by 8 core
			// with five slabs, each 1 thick, on its sides, top and bottom.
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78784_a(0, 0).func_228303_a_(-3.0F, 17.0F, -4.0F, 6.0F, 6.0F, 8.0F, 0.0F, false);
			head.func_78784_a(14, 25).func_228303_a_(3.0F, 17.0F, -3.0F, 1.0F, 6.0F, 6.0F, 0.0F, false);
			head.func_78784_a(0, 21).func_228303_a_(-4.0F, 17.0F, -3.0F, 1.0F, 6.0F, 6.0F, 0.0F, false);
			head.func_78784_a(18, 18).func_228303_a_(-3.0F, 16.0F, -3.0F, 6.0F, 1.0F, 6.0F, 0.0F, false);
			head.func_78784_a(0, 14).func_228303_a_(-3.0F, 23.0F, -3.0F, 6.0F, 1.0F, 6.0F, 0.0F, false);

			eye = new ModelRenderer(this);
			eye.func_78793_a(0.0F, 0.0F, 0.0F);
			eye.func_78784_a(0, 4).func_228303_a_(-0.5F, 19.5F, -4.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			tailpart0 = new ModelRenderer(this);
			tailpart0.func_78793_a(0.0F, 0.0F, 0.0F);
			tailpart0.func_78784_a(8, 21).func_228303_a_(-1.0F, 18.7F, 3.5F, 2.0F, 2.0F, 4.0F, 0.0F, false);

			tailpart1 = new ModelRenderer(this);
			tailpart1.func_78793_a(0.0F, 0.0F, 0.0F);
			tailpart1.func_78784_a(20, 0).func_228303_a_(-1.25F, 18.75F, 7.5F, 2.0F, 2.0F, 4.0F, 0.0F, false);

			tailpart2 = new ModelRenderer(this);
			tailpart2.func_78793_a(0.0F, 0.0F, 0.0F);
			tailpart2.func_78784_a(0, 0).func_228303_a_(-0.5F, 19.25F, 11.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			tailpart2.func_78784_a(28, 28).func_228303_a_(-0.75F, 17.25F, 14.0F, 1.0F, 5.0F, 5.0F, 0.0F, false);

			// All twelve spikes pivot at (0, 1, -3). Their angles are 0.7854 rad, which is 45
			// degrees, and 1.5708 rad, which is 90 degrees, so the odd-looking box offsets place
			// each spike on the body once the rotation is applied.
			spikepart0 = new ModelRenderer(this);
			spikepart0.func_78793_a(0.0F, 1.0F, -3.0F);
			setRotationAngle(spikepart0, 0.7854F, 0.0F, 0.0F);
			spikepart0.func_78784_a(4, 33).func_228303_a_(-0.5F, 6.4216F, -11.4853F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			spikepart1 = new ModelRenderer(this);
			spikepart1.func_78793_a(0.0F, 1.0F, -3.0F);
			setRotationAngle(spikepart1, 0.0F, 0.0F, 0.7854F);
			spikepart1.func_78784_a(0, 33).func_228303_a_(12.2782F, 4.7145F, 2.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			spikepart2 = new ModelRenderer(this);
			spikepart2.func_78793_a(0.0F, 1.0F, -3.0F);
			setRotationAngle(spikepart2, 0.0F, 0.0F, -0.7854F);
			spikepart2.func_78784_a(32, 12).func_228303_a_(-13.935F, 4.7145F, 2.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			spikepart3 = new ModelRenderer(this);
			spikepart3.func_78793_a(0.0F, 1.0F, -3.0F);
			setRotationAngle(spikepart3, -0.7854F, 0.0F, 0.0F);
			spikepart3.func_78784_a(32, 6).func_228303_a_(-0.5F, 1.886F, 14.864F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			spikepart4 = new ModelRenderer(this);
			spikepart4.func_78793_a(0.0F, 1.0F, -3.0F);
			setRotationAngle(spikepart4, 1.5708F, -0.7854F, 0.0F);
			spikepart4.func_78784_a(32, 0).func_228303_a_(1.2678F, 5.7751F, -19.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			spikepart5 = new ModelRenderer(this);
			spikepart5.func_78793_a(0.0F, 1.0F, -3.0F);
			setRotationAngle(spikepart5, -1.5708F, 0.7854F, 0.0F);
			spikepart5.func_78784_a(28, 12).func_228303_a_(-2.7218F, 1.3787F, 18.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			spikepart6 = new ModelRenderer(this);
			spikepart6.func_78793_a(0.0F, 1.0F, -3.0F);
			setRotationAngle(spikepart6, -1.5708F, -0.7854F, 0.0F);
			spikepart6.func_78784_a(28, 6).func_228303_a_(1.4497F, 1.8713F, 18.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			spikepart7 = new ModelRenderer(this);
			spikepart7.func_78793_a(0.0F, 1.0F, -3.0F);
			setRotationAngle(spikepart7, -1.5708F, 0.7854F, 0.0F);
			spikepart7.func_78784_a(26, 25).func_228303_a_(-2.8137F, -11.185F, 18.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			spikepart8 = new ModelRenderer(this);
			spikepart8.func_78793_a(0.0F, 1.0F, -3.0F);
			setRotationAngle(spikepart8, 0.0F, 0.0F, 0.7854F);
			spikepart8.func_78784_a(22, 25).func_228303_a_(12.5815F, 18.0F, 2.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			spikepart9 = new ModelRenderer(this);
			spikepart9.func_78793_a(0.0F, 1.0F, -3.0F);
			setRotationAngle(spikepart9, 0.0F, 0.0F, -0.7854F);
			spikepart9.func_78784_a(0, 21).func_228303_a_(-13.5815F, 17.0888F, 2.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			spikepart10 = new ModelRenderer(this);
			spikepart10.func_78793_a(0.0F, 1.0F, -3.0F);
			setRotationAngle(spikepart10, -0.7854F, 0.0F, 0.0F);
			spikepart10.func_78784_a(18, 14).func_228303_a_(-0.5F, 15.0325F, 14.7739F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			spikepart11 = new ModelRenderer(this);
			spikepart11.func_78793_a(0.0F, 1.0F, -3.0F);
			setRotationAngle(spikepart11, 0.7854F, 0.0F, 0.0F);
			spikepart11.func_78784_a(0, 14).func_228303_a_(-0.5F, 19.5931F, -12.3492F, 1.0F, 5.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// The color arguments are not passed on; only the light and overlay values reach each
			// part.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			eye.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tailpart0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tailpart1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tailpart2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			spikepart0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			spikepart1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			spikepart2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			spikepart3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			spikepart4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			spikepart5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			spikepart6.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			spikepart7.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			spikepart8.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			spikepart9.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			spikepart10.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			spikepart11.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets the rotation of a part around the x, y and z axes, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Left empty, so the pose set in the constructor never changes with movement or age.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}

}
