/*
 * Registers a small water-capable minion mob, defines how it moves, fights, takes damage and drops
 * loot, and supplies its client-side model and renderer. The constructor subscribes the element to
 * the mod event bus, and initElements builds the shared EntityType in the static field. Both
 * CustomEntity constructors and the client renderer registration read that field, so initElements
 * must run before any of them. CustomEntity swaps in a custom movement controller and a swimmer
 * navigator, which work together to steer it through water. ModelMiniDrownedMinion builds the
 * static box geometry that the renderer draws with a fixed texture.
 */
package net.mcreator.minions.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.minions.MinionsModElements;
import net.mcreator.minions.item.RottenStaffItem;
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
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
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
public class DrownedMinionEntity extends MinionsModElements.ModElement {
	/**
	 * Holds null until initElements assigns it; the packet constructor and registerModels both
	 * pass this value on, so calling them earlier hands null to the engine.
	 */
	public static EntityType entity = null;
	public DrownedMinionEntity(MinionsModElements instance) {
		super(instance, 46);
		// Registering on the mod event bus is what lets the @SubscribeEvent registerModels method
		// below receive the model registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER-class type tracked out to 64 with updates every 3 ticks, sized 0.3 by
		// 0.5, and gives the client a factory that uses the packet constructor.
		entity = EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(0.3f, 0.5f).func_206830_a("drowned_minion").setRegistryName("drowned_minion");
		// The element list keeps a supplier rather than the value, so it reads the field at the
		// time it is asked.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelMiniDrownedMinion(), 0f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// Every instance uses this one texture, whatever entity is passed in.
					return new ResourceLocation("minions:textures/mini_drowned_minion.png");
				}
			};
		});
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Client-side spawn path: the packet content is ignored and the static type is used, so
		 * this needs initElements to have run first.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
			// Replaces the default movement controller so the mob steers in three dimensions
			// rather than only walking.
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					// While inside fluid matched by this tag, a constant upward nudge of 0.005 is
					// added to velocity on each call, which slowly lifts an idle mob.
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a))
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					// Steering runs only for a MOVE_TO action while the navigator still has a
					// path; in every other case speed is set to zero.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// Turns dy into the vertical share of the unit direction; for an offset of
						// dx 3, dy 4, dz 0 the length is 5, so dy becomes 0.8.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// Heading comes from atan2(dz, dx) in degrees minus 90; the controller
						// helper receives 90 as the largest allowed step.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90.0F, 90.0F);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// Speed moves 0.125 of the way from the current value toward the wanted
						// speed times the movement attribute, which is set to 0.3 below.
						CustomEntity.this.func_70659_e(
								MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(),
										(float) (this.field_75645_e * CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e())));
						// Adds vertical velocity of speed times dy times 0.1; with speed 0.3 and
						// dy 0.8 that is 0.024 per call.
						CustomEntity.this.func_213317_d(
								CustomEntity.this.func_213322_ci().func_72441_c(0.0D, CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
					} else {
						CustomEntity.this.func_70659_e(0.0F);
					}
				}
			};
			// The swimmer navigator plans paths through water; it pairs with the controller above,
			// which follows them.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			// Base goals are added first; the numbers passed next are priorities, where lower
			// values take precedence.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(8, new RandomSwimmingGoal(this, 1.0D, 40));
			this.field_70714_bg.func_75776_a(9, new RandomWalkingGoal(this, 0.8D));
			this.field_70714_bg.func_75776_a(10, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.3F));
			// Retaliates against whatever hurt it; this class is passed to the extra call on the
			// goal.
			this.field_70715_bh.func_75776_a(5, (new HurtByTargetGoal(this, new Class[0])).func_220794_a(new Class[] { this.getClass() }));
			// Picks the nearest MonsterEntity as a target, so it attacks hostile mobs rather than
			// players.
			this.field_70715_bh.func_75776_a(6, (new NearestAttackableTargetGoal(this, MonsterEntity.class, true, true)));
			// Melee chase runs at 1.2 times base speed, and the true flag is passed on to the
			// goal.
			this.field_70714_bg.func_75776_a(7, (new MeleeAttackGoal(this, 1.2, true)));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false whatever distance is passed in.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Runs the base drops first, then adds exactly one staff item on every call.
			this.func_199701_a_(new ItemStack(RottenStaffItem.item, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Hits whose reported entity is an arrow or a thrown potion return false before the
			// base handler sees them, so they cause no damage.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			// The next four checks compare by identity against fixed DamageSource constants, so
			// only those exact shared instances are ignored.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each of the first three attributes is set only if it exists, and is silently skipped
			// if it does not.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(1);
			// The attack attribute is registered when missing, so the unconditional lookup right
			// after finds it and sets it to 4.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			// Reports whether the world accepts this entity with a shape built from its current
			// bounding box.
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	/**
	 * Humanoid geometry on a 64 by 64 texture: each overlay part repeats its inner box with a
	 * larger inflation so it draws as an outer layer.
	 */
	public static class ModelMiniDrownedMinion extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer jacket;
		private final ModelRenderer head;
		private final ModelRenderer hat;
		private final ModelRenderer rightArm;
		private final ModelRenderer leftArm;
		private final ModelRenderer rightSleeve;
		private final ModelRenderer leftSleeve;
		private final ModelRenderer rightLeg;
		private final ModelRenderer leftLeg;
		private final ModelRenderer rightPants;
		private final ModelRenderer leftPants;
		public ModelMiniDrownedMinion() {
			field_78090_t = 64;
			field_78089_u = 64;
	
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			// Each part sets a pivot, then a texture offset, then a box given as origin, size and
			// inflation; body is 4 by 6 by 2 at height 12.
			body.func_78784_a(0, 16).func_228303_a_(-2.0F, 12.0F, -1.0F, 4.0F, 6.0F, 2.0F, 0.0F, false);
	
			jacket = new ModelRenderer(this);
			jacket.func_78793_a(0.0F, 0.0F, 0.0F);
			jacket.func_78784_a(14, 14).func_228303_a_(-2.0F, 12.0F, -1.0F, 4.0F, 6.0F, 2.0F, 0.5F, false);
	
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78784_a(0, 8).func_228303_a_(-2.0F, 8.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.5F, false);
	
			hat = new ModelRenderer(this);
			hat.func_78793_a(0.0F, 0.0F, 0.0F);
			hat.func_78784_a(0, 0).func_228303_a_(-2.0F, 8.0F, -2.0F, 4.0F, 4.0F, 4.0F, 1.0F, false);
	
			rightArm = new ModelRenderer(this);
			// Arms pivot 5 units to each side at height 2, and their box origins offset them back
			// toward the body.
			rightArm.func_78793_a(5.0F, 2.0F, 0.0F);
			rightArm.func_78784_a(28, 0).func_228303_a_(-3.5F, 10.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);
	
			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			leftArm.func_78784_a(26, 14).func_228303_a_(1.0F, 10.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);
	
			rightSleeve = new ModelRenderer(this);
			rightSleeve.func_78793_a(5.0F, 2.0F, 0.0F);
			rightSleeve.func_78784_a(26, 26).func_228303_a_(-3.5F, 10.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.5F, false);
	
			leftSleeve = new ModelRenderer(this);
			leftSleeve.func_78793_a(-5.0F, 2.0F, 0.0F);
			leftSleeve.func_78784_a(0, 24).func_228303_a_(1.0F, 10.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.5F, false);
	
			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			rightLeg.func_78784_a(22, 6).func_228303_a_(-1.875F, 6.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);
	
			leftLeg = new ModelRenderer(this);
			leftLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			leftLeg.func_78784_a(18, 22).func_228303_a_(-0.125F, 6.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);
	
			rightPants = new ModelRenderer(this);
			rightPants.func_78793_a(1.9F, 12.0F, 0.0F);
			// The pants are inflated by 0.25 and their origins are shifted by 0.1 relative to the
			// legs underneath.
			rightPants.func_78784_a(10, 22).func_228303_a_(-1.775F, 6.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.25F, false);
	
			leftPants = new ModelRenderer(this);
			leftPants.func_78793_a(-1.9F, 12.0F, 0.0F);
			leftPants.func_78784_a(16, 0).func_228303_a_(-0.225F, 6.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.25F, false);
		}
	
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			jacket.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			hat.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightSleeve.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftSleeve.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightPants.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftPants.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
	
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}
