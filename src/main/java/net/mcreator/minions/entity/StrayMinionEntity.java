/*
 * Defines a small ranged minion mob and the projectile it fires, and wires both into the mod's
 * registration and client rendering. The constructor hooks the element onto the mod event bus.
 * initElements then builds the mob's EntityType into the static entity field and queues both types
 * as suppliers on elements.entities. The projectile type is read back through the arrow field,
 * which @ObjectHolder fills after registration. On the client, registerModels binds the mob to a
 * MobRenderer using ModelMiniStrayMinion and the projectile to a SpriteRenderer; both static
 * fields must be populated before any mob fires or any spawn packet arrives.
 */
package net.mcreator.minions.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.minions.MinionsModElements;
import net.mcreator.minions.item.SkelestaffItem;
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
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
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
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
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
public class StrayMinionEntity extends MinionsModElements.ModElement {
	/**
	 * Set once by initElements and read by the renderer registration and by CustomEntity's packet
	 * constructor; it stays null until initElements runs.
	 */
	public static EntityType entity = null;
	/**
	 * Forge's object holder injection fills this with the registered type of that name; the
	 * renderer registration, the ranged attack and ArrowCustomEntity's packet constructor all read
	 * it.
	 */
	@ObjectHolder("minions:entitybulletstray_minion")
	public static final EntityType arrow = null;
	public StrayMinionEntity(MinionsModElements instance) {
		super(instance, 40);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The mob type is built eagerly so the same instance can be stored in entity; the custom
		// client factory makes the client construct it through the packet constructor, which in
		// turn reads entity.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.3f, 0.5f).func_206830_a("stray_minion")
				.setRegistryName("stray_minion");
		// Suppliers are queued here rather than types registered; this one returns the already
		// built instance, while the projectile supplier below builds its type when invoked.
		elements.entities.add(() -> entity);
		// The projectile type has no field of its own here; it is reached after registration
		// through the arrow holder, so this registry name must match the @ObjectHolder string. It
		// uses an update interval of 1 against the mob's 3.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletstray_minion").setRegistryName("entitybulletstray_minion"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The anonymous MobRenderer passes 0 as its third argument and overrides the texture
		// lookup to return one fixed path for every instance.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelMiniStrayMinion(), 0) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("minions:textures/mini_stray_minion.png");
				}
			};
		});
		// Projectiles are drawn as a sprite of the stack that ArrowCustomEntity returns from its
		// IRendersAsItem method.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}

	/**
	 * Static model made of twelve boxes, six plain parts and six robe parts laid over them.
	 */
	public static class ModelMiniStrayMinion extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer rightArm;
		private final ModelRenderer leftArm;
		private final ModelRenderer rightLeg;
		private final ModelRenderer leftLeg;
		private final ModelRenderer bodyRobe;
		private final ModelRenderer headRobe;
		private final ModelRenderer rightArmRobe;
		private final ModelRenderer leftArmRobe;
		private final ModelRenderer rightLegRobe;
		private final ModelRenderer leftLegRobe;

		public ModelMiniStrayMinion() {
			field_78090_t = 64;
			field_78089_u = 64;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78784_a(0, 16).func_228303_a_(-2.95F, 12.0F, -1.0F, 4.0F, 6.0F, 2.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78784_a(0, 8).func_228303_a_(-2.95F, 8.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

			rightArm = new ModelRenderer(this);
			rightArm.func_78793_a(5.0F, 2.0F, 0.0F);
			rightArm.func_78784_a(26, 14).func_228303_a_(-3.95F, 10.0F, -0.5F, 1.0F, 6.0F, 1.0F, 0.0F, false);

			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			leftArm.func_78784_a(26, 26).func_228303_a_(1.05F, 10.0F, -0.5F, 1.0F, 6.0F, 1.0F, 0.0F, false);

			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(2.0F, 12.0F, 0.0F);
			rightLeg.func_78784_a(4, 24).func_228303_a_(-2.45F, 6.0F, -0.5F, 1.0F, 6.0F, 1.0F, 0.0F, false);

			leftLeg = new ModelRenderer(this);
			leftLeg.func_78793_a(-2.0F, 12.0F, 0.0F);
			leftLeg.func_78784_a(0, 24).func_228303_a_(-0.45F, 6.0F, -0.5F, 1.0F, 6.0F, 1.0F, 0.0F, false);

			bodyRobe = new ModelRenderer(this);
			bodyRobe.func_78793_a(0.0F, 0.0F, 0.0F);
			// Each robe part uses its plain partner's pivot (the legs shift by 0.1) but passes
			// 0.25 rather than 0.0 as the last float; the limb robes are 2 by 6 by 2 against 1 by
			// 6 by 1 limbs, with their corners moved so they cover them.
			bodyRobe.func_78784_a(14, 14).func_228303_a_(-2.95F, 12.0F, -1.0F, 4.0F, 6.0F, 2.0F, 0.25F, false);

			headRobe = new ModelRenderer(this);
			headRobe.func_78793_a(0.0F, 0.0F, 0.0F);
			headRobe.func_78784_a(0, 0).func_228303_a_(-2.95F, 8.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.25F, false);

			rightArmRobe = new ModelRenderer(this);
			rightArmRobe.func_78793_a(5.0F, 2.0F, 0.0F);
			rightArmRobe.func_78784_a(22, 6).func_228303_a_(-3.95F, 10.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.25F, false);

			leftArmRobe = new ModelRenderer(this);
			leftArmRobe.func_78793_a(-5.0F, 2.0F, 0.0F);
			leftArmRobe.func_78784_a(18, 22).func_228303_a_(0.05F, 10.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.25F, false);

			rightLegRobe = new ModelRenderer(this);
			rightLegRobe.func_78793_a(1.9F, 12.0F, 0.0F);
			rightLegRobe.func_78784_a(10, 22).func_228303_a_(-2.9F, 6.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.25F, false);

			leftLegRobe = new ModelRenderer(this);
			leftLegRobe.func_78793_a(-1.9F, 12.0F, 0.0F);
			leftLegRobe.func_78784_a(16, 0).func_228303_a_(-1.0F, 6.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.25F, false);
		}

		/**
		 * Left empty, so no per-frame pose is applied and each part keeps whatever angles it
		 * already has.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

		}

		/**
		 * Draws the plain parts first, then the robes, passing only matrix, buffer, light and
		 * overlay; the four colour arguments are not passed on.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bodyRobe.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			headRobe.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightArmRobe.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftArmRobe.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightLegRobe.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftLegRobe.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Copies x, y and z onto the given part's three rotation fields, in that order.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	/**
	 * Mob that wanders, picks targets, and attacks both in melee and by firing ArrowCustomEntity
	 * projectiles through the IRangedAttackMob callback.
	 */
	public static class CustomEntity extends CreatureEntity implements IRangedAttackMob {
		/**
		 * Client-side path from the spawn packet: the packet contents are ignored and the type
		 * comes from the static entity field, so initElements must already have run.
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
			// Registers entries on two inherited selectors: wandering, looking, leaping and both
			// attack styles on field_70714_bg, and the revenge and monster targeting on
			// field_70715_bh.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, 0.3f));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			// Targets the nearest MonsterEntity, as the other minions do.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal<>(this, MonsterEntity.class, true, true));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1.2, true));
			// The ranged goal drives func_82196_d below; it shares priority 1 with random walking
			// and sits above the melee goal at 6.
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
			// Runs the inherited logic first, then passes one SkelestaffItem stack to
			// func_199701_a_, whatever the looting and recent-hit arguments are.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(SkelestaffItem.item, 1));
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
			// The values are applied after the inherited setup. The first three are set only when
			// already present, while the last is registered through func_110140_aT when missing,
			// so the unconditional set after it cannot dereference null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		}

		@Override
		public void func_82196_d(LivingEntity target, float distanceFactor) {
			// Spawns one projectile per call, aimed at target; distanceFactor is not used.
			ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, this, this.field_70170_p);
			// Aim height is target.func_226278_cu_() plus func_70047_e() minus 1.1; for example,
			// 64 and 1.62 give 64.52.
			double targetY = (target.func_226278_cu_() + target.func_70047_e()) - 1.1;
			double dx = target.func_226277_ct_() - this.func_226277_ct_();
			double dz = target.func_226281_cx_() - this.func_226281_cx_();
			// The direction is (dx, rise, dz). The rise is targetY minus the projectile's own
			// func_226278_cu_(), plus 0.2 times MathHelper.func_76133_a of dx*dx + dz*dz, so the
			// extra lift depends only on dx and dz; for dx 3 and dz 4 the helper receives 25. 1.6F
			// and 12.0F are passed as the last two arguments.
			entityarrow.func_70186_c(dx, targetY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 1.6F, 12.0F);
			// The projectile only joins the world here; without this call nothing is fired.
			this.field_70170_p.func_217376_c(entityarrow);
		}
	}

	/**
	 * Projectile fired by CustomEntity; its IRendersAsItem interface is stripped outside the
	 * client, and its stack method carries the same client marker.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	private static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Ignores the packet and builds from the static arrow type, which therefore has to be
		 * injected before spawn packets arrive.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		/**
		 * Used by the ranged attack, with the shooting mob as the LivingEntity argument.
		 */
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the client rebuild this entity through the
			// custom client factory and the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(Items.field_151032_g, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(Items.field_151032_g, 1);
		}
	}
}
