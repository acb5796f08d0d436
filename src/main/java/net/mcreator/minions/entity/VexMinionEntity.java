/*
 * Registers a flying monster-class mob and its projectile type with the mod's element list. On the
 * client, it binds a hand-built box model with a fixed texture for the mob and a sprite renderer
 * for the projectile. initElements builds the mob's EntityType into the static entity field and
 * queues both types as suppliers. registerModels and the mob's packet constructor read entity,
 * which stays null until initElements has run. The projectile type comes back through the
 * ObjectHolder field arrow, which the mob's ranged method and the projectile's packet constructor
 * both use.
 */
package net.mcreator.minions.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.EnumSet;
import java.util.Random;

import net.mcreator.minions.MinionsModElements;
import net.mcreator.minions.item.VestaffItem;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@MinionsModElements.ModElement.Tag
public class VexMinionEntity extends MinionsModElements.ModElement {
	/**
	 * Assigned once in initElements; read by registerModels, by the supplier queued at
	 * registration and by CustomEntity's packet constructor.
	 */
	public static EntityType entity = null;
	/**
	 * Forge fills this from the registry under the given name, which matches the registry name
	 * built for the second type in initElements; it is null until that happens.
	 */
	@ObjectHolder("minions:entitybulletvex_minion")
	public static final EntityType arrow = null;
	public VexMinionEntity(MinionsModElements instance) {
		super(instance, 11);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory makes clients build the mob through CustomEntity's packet
		// constructor; tracking range 64 with update interval 3.
		entity = EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(0.4f, 0.8f)
				.func_206830_a("vex_minion").setRegistryName("vex_minion");
		// The lambda reads the static field when called, so it returns whatever initElements
		// stored.
		elements.entities.add(() -> entity);
		
		// The projectile type is built inside the lambda, so each call of this supplier creates a
		// new builder and type; its update interval is 1 rather than 3.
		elements.entities.add(() -> EntityType.Builder.func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletvex_minion")
				.setRegistryName("entitybulletvex_minion"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// Anonymous MobRenderer with a shadow size of 0 and a single texture path for every
			// instance.
			return new MobRenderer(renderManager, new ModelMiniVexMinion(), 0f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("minions:textures/mini_vex_minion.png");
				}
			};
		});
		// SpriteRenderer draws the projectile flat, using the ItemStack that ArrowCustomEntity
		// returns through IRendersAsItem.
		RenderingRegistry.registerEntityRenderingHandler(arrow,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}

	/**
	 * Seven ModelRenderer parts, each created and filled in the constructor and drawn in a fixed
	 * order by the render override.
	 */
	public static class ModelMiniVexMinion extends EntityModel<Entity> {

		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer rightarm;
		private final ModelRenderer leftarm;
		private final ModelRenderer leg0;
		private final ModelRenderer leftwing;
		private final ModelRenderer rightwing;

		public ModelMiniVexMinion() {
			field_78090_t = 32;
			field_78089_u = 32;
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78784_a(16, 16).func_228303_a_(-2.0F, 12.0F, -1.0F, 4.0F, 6.0F, 2.0F, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78784_a(0, 14).func_228303_a_(-2.0F, 8.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
			rightarm = new ModelRenderer(this);
			rightarm.func_78793_a(5.0F, 2.0F, 0.0F);
			rightarm.func_78784_a(22, 0).func_228303_a_(-3.0F, 10.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);
			leftarm = new ModelRenderer(this);
			leftarm.func_78793_a(-5.0F, 2.0F, 0.0F);
			leftarm.func_78784_a(10, 22).func_228303_a_(1.0F, 10.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);
			leg0 = new ModelRenderer(this);
			leg0.func_78793_a(1.9F, 12.0F, -1.0F);
			// Angles are in radians: 0.1745 tilts the single leg about 10 degrees.
			setRotationAngle(leg0, 0.1745F, 0.0F, 0.0F);
			leg0.func_78784_a(0, 22).func_228303_a_(-3.45F, 5.5F, -0.9F, 3.0F, 5.0F, 2.0F, 0.0F, false);
			leftwing = new ModelRenderer(this);
			leftwing.func_78793_a(0.0F, 0.0F, 0.0F);
			// The wings use plus and minus 0.7854, a quarter of pi, so they splay symmetrically
			// about the vertical axis.
			setRotationAngle(leftwing, 0.0F, 0.7854F, 0.0F);
			leftwing.func_78784_a(0, 7).func_228303_a_(-10.0F, 12.0F, 0.0F, 10.0F, 6.0F, 1.0F, 0.0F, false);
			rightwing = new ModelRenderer(this);
			rightwing.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(rightwing, 0.0F, -0.7854F, 0.0F);
			rightwing.func_78784_a(0, 0).func_228303_a_(0.0F, 12.0F, 0.0F, 10.0F, 6.0F, 1.0F, 0.0F, false);
		}

		/**
		 * Empty, so every part keeps the pose the constructor gave it.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		/**
		 * The red, green, blue and alpha arguments are ignored; all parts share the same stack,
		 * light and overlay.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftwing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightwing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three values straight into the part's angle fields, replacing any earlier
		 * angles.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	public static class CustomEntity extends CreatureEntity implements IRangedAttackMob {

		/**
		 * The packet contents are not read; the type always comes from the static entity field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
			// Installing a FlyingMovementController and a FlyingPathNavigator lets the movement
			// goals below steer in three dimensions.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			field_70699_by = new FlyingPathNavigator(this, field_70170_p);

		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priority-1 wander goal at speed 0.5 whose destination offsets each axis by a random
			// amount in [-16, 16). For example, nextFloat 0.75 gives (1.5 - 1) * 16 = 8.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 0.5, 20) {
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			// Second wander goal at priority 2, using the default destination choice.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.2));
			
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.4f));
			// Added to the second goal selector, the same one that receives the priority-7 goal.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[] { this.getClass() }));
			// The start and continue tests read the movement controller's same boolean in opposite
			// senses. The goal starts only while that flag is false and a target exists, and
			// continues only while it is true and the target passes func_70089_S.
			this.field_70714_bg.func_75776_a(6, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a())
						return true;
					return false;
				}

				@Override
				public boolean func_75253_b() {
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					// Steers once toward the point func_174824_e(1) gives for the target, at speed
					// 1.
					LivingEntity target = CustomEntity.this.func_70638_az();
					Vec3d targetPos = target.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(targetPos.field_72450_a, targetPos.field_72448_b, targetPos.field_72449_c, 1);
				}

				@Override
				public void func_75246_d() {
					LivingEntity target = CustomEntity.this.func_70638_az();
					// If the two func_174813_aQ values intersect, func_70652_k is called on the
					// target. Otherwise the goal re-steers only while func_70068_e stays below 24,
					// so a farther target is not chased by this goal.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(target.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(target);
					} else {
						double distanceSq = CustomEntity.this.func_70068_e(target);
						if (distanceSq < 24) {
							Vec3d targetPos = target.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(targetPos.field_72450_a, targetPos.field_72448_b, targetPos.field_72449_c, 1);
						}
					}
				}
			});
			// Targets the nearest MonsterEntity, registered on the same selector as the priority-5
			// goal.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, MonsterEntity.class, true, true));
			// Shares priority 1 with the first wander goal; it runs at speed 1.25 with interval 20
			// and range 10, and drives this class's IRangedAttackMob method.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10));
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
			// The inherited behaviour runs first, then one VestaffItem stack is added on every
			// call.
			super.func_213333_a(source, looting, recentlyHitIn);
			func_199701_a_(new ItemStack(VestaffItem.item, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up by registry name on each call rather than cached.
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
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Six sources are refused with false before super is reached. An arrow or potion is
			// detected as the source's func_76364_f entity, and the four DamageSource constants
			// are detected by identity.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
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
			// The first three attributes are set only if already present. The last two are
			// registered first when missing, so their setters never see null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(7);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		/**
		 * The argument is ignored and true is always passed on.
		 */
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Re-applies true on each call after the inherited logic, so nothing done there can
			// leave the flag false.
			this.func_189654_d(true);
		}

		@Override
		public void func_82196_d(LivingEntity target, float distanceFactor) {
			// Uses the projectile type from the ObjectHolder field, so this needs registration to
			// have filled it.
			ArrowCustomEntity arrow = new ArrowCustomEntity(VexMinionEntity.arrow, this, field_70170_p);
			// The aim point is the target's func_226278_cu_ plus func_70047_e, minus 1.1.
			double targetY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
			double dx = target.func_226277_ct_() - this.func_226277_ct_();
			double dz = target.func_226281_cx_() - this.func_226281_cx_();
			// Raises the vertical aim by 0.2 per unit of horizontal distance. For example, with dx
			// = 6 and dz = 8 the distance is 10, so 2.0 is added. The distanceFactor parameter is never
			// used.
			arrow.func_70186_c(dx, targetY - arrow.func_226278_cu_() + MathHelper.func_76133_a(dx * dx + dz * dz) * (double) 0.2f, dz, 1.6f, 12.0f);
			// The arrow is only added to the world here; before this call it exists as an object
			// alone.
			field_70170_p.func_217376_c(arrow);
		}

	}

	/**
	 * Only the IRendersAsItem interface is client-only, so the class itself still loads on the
	 * server.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	private static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {

		/**
		 * The packet contents are not read; the type always comes from the static arrow field.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z,
				World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity shooter, World world) {
			super(type, shooter, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// NetworkHooks.getEntitySpawningPacket makes the client build this entity through the
			// custom client factory given in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// The same item is returned here and in the method below.
			return new ItemStack(Items.field_191525_da, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(Items.field_191525_da, 1);
		}

	}
}
