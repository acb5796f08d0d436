/*
 * Defines a small flying minion mob, the projectile it shoots and the client model and renderers
 * for both, and registers them through the mod's element system. The constructor subscribes the
 * element to the mod event bus; initElements then builds the mob's type into the static entity
 * field and queues suppliers for both types. The object holder fills arrow once the projectile
 * type is registered, and registerModels binds renderers to both. CustomEntity flies, hunts
 * MonsterEntity targets and anything that hurts it, rams or shoots ArrowCustomEntity projectiles,
 * filters some damage and drops an extra item on death. Both static type fields must be set before
 * either kind of entity is built.
 */
package net.mcreator.minions.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.EnumSet;
import java.util.Random;

import net.mcreator.minions.MinionsModElements;
import net.mcreator.minions.item.GhostStaffItem;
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
public class GhastMinionEntity extends MinionsModElements.ModElement {
	/**
	 * Set only in initElements; the packet constructor and the mob renderer read it, so both
	 * depend on initElements having run first.
	 */
	public static EntityType entity = null;
	/**
	 * Injected by Forge from the registry under the same name passed to setRegistryName for the
	 * projectile, so it stays null until that type is registered; the ranged attack and the
	 * projectile's packet constructor both rely on it.
	 */
	@ObjectHolder("minions:entitybulletghast_minion")
	public static final EntityType arrow = null;
	public GhastMinionEntity(MinionsModElements instance) {
		super(instance, 6);
		// Registering on the mod bus is what delivers ModelRegistryEvent to registerModels below.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The client builds its copy through the packet constructor named in
		// setCustomClientFactory; tracking range 64 and update interval 3 govern how the entity is
		// synced.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)

				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)

				.func_220320_c().func_220321_a(0.5f, 0.5f).func_206830_a("ghast_minion").setRegistryName("ghast_minion");
		// The supplier reads the field when it is called, so it returns the type built just above.
		elements.entities.add(() -> entity);

		
		// The projectile type is built inside the supplier and kept in no field here; code reaches
		// it only through the injected arrow field, and its update interval of 1 syncs it more
		// often than the mob.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
				.func_206830_a("entitybulletghast_minion").setRegistryName("entitybulletghast_minion"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Both registrations read the static type fields, so they must run after initElements and
		// the object-holder injection.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new ModelMiniGhastMinion(), 0f) {
					@Override
			@SuppressWarnings("deprecation")
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("minions:textures/mini_ghast_minion.png");
						}
				});

		
		// SpriteRenderer draws the projectile as the ItemStack that ArrowCustomEntity's
		// IRendersAsItem method returns.
		RenderingRegistry.registerEntityRenderingHandler(arrow,
				renderManager -> new SpriteRenderer(renderManager,
						Minecraft.func_71410_x().func_175599_af()));

	}
	/**
	 * Implements IRangedAttackMob so the RangedAttackGoal added in the goal setup can call
	 * func_82196_d.
	 */
	public static class CustomEntity extends CreatureEntity implements IRangedAttackMob{
		/**
		 * Ignores the packet contents and builds the entity from the static type field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
			// Replacing the default movement controller and navigator with the flying versions
			// lets the goals below move the mob through the air.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Overrides the wander target with a point up to 16 blocks away on each axis,
			// including vertically. With nextFloat returning 0.75 for x, the offset is (0.75 * 2 -
			// 1) * 16 = +8; the range is [-16, 16).
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 0.6, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.6f));
			// Goes into the target selector rather than the goal selector, so the mob targets
			// whatever hurt it.
			this.field_70715_bh.func_75776_a(5, (new HurtByTargetGoal(this)).func_220794_a(this.getClass()));
			// A charge goal: it starts when a target exists and the movement controller is not
			// already func_75640_a, then steers at the target and strikes on contact.
			this.field_70714_bg.func_75776_a(6, new Goal() {
				{
					// The MOVE flag keeps this goal from running alongside other goals that claim
					// movement.
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				public boolean func_75250_a() {
					if (CustomEntity.this.func_70638_az() != null
							&& !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				// Keeps running only while the controller still reports func_75640_a and the
				// target is non-null and passes func_70089_S.
				public boolean func_75253_b() {
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// Aims at the point func_174824_e(1) on the target, not its feet, with speed
					// factor 1.
					Vec3d vec3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}

				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// When the two func_174813_aQ boxes pass func_72326_a it calls func_70652_k on
					// the target; otherwise it re-aims only when func_70068_e is under 24.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ()))
						CustomEntity.this.func_70652_k(livingentity);
					else {
						double distanceSq = CustomEntity.this.func_70068_e(livingentity);
						// Read as a squared distance, as the variable name says, 24 is a cutoff of
						// about 4.9 blocks; farther targets get no new heading this tick.
						if (distanceSq < 24) {
							Vec3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
						}
					}
				}
			});
			// Picks MonsterEntity targets on its own, so the minion attacks other monsters without
			// being provoked.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, MonsterEntity.class, true, true));
			// Shares priority 1 with the custom wander goal; its arguments are 1.25, 20 and 10.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25,20,10));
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
			// One GhostStaffItem.item stack is dropped on every death, in addition to whatever
			// the superclass drops.
			this.func_199701_a_(new ItemStack(GhostStaffItem.item, 1));

		}

		
		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}
		

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			return false;
		}
		
		/**
		 * Refuses damage without calling super when the source's func_76364_f is an ArrowEntity or
		 * PotionEntity, or when the source is one of four listed DamageSource constants; any other
		 * source goes to the superclass.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if(source.func_76364_f()instanceof ArrowEntity) return false;
			if(source.func_76364_f()instanceof PotionEntity) return false;
			if(source ==(DamageSource.field_76379_h))
			return false;
			 if(source ==(DamageSource.field_76367_g))
			 return false;
			 if (source == DamageSource.field_76369_e) 
			return false;
			 if(source==(DamageSource.field_180137_b))
			 return false;
			return super.func_70097_a(source, amount);
		}
		
		@Override
		protected void func_110147_ax() {
			// The superclass registers its attributes first; the null checks on the first three
			// values then skip any attribute that is absent.
			super.func_110147_ax();

			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);

			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5);

			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);

			// These two attributes may be missing, so each is registered before its base value is
			// set; without that, func_110148_a would return null on the next line and throw.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null) {
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			}
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(9.0D);
			
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null) {
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			}
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3D);

		}
		@Override
		public void func_82196_d(LivingEntity target, float distanceFactor) {
			// Builds the projectile from the injected arrow type with this mob as its shooter, so
			// it fails if that field is still null.
			ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, this, this.field_70170_p);
			// Aims 1.1 below the target's func_226278_cu_ plus func_70047_e; with 64.0 and 1.62
			// that gives 64.52.
			double targetY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
			double dx = target.func_226277_ct_() - this.func_226277_ct_();
			double dz = target.func_226281_cx_() - this.func_226281_cx_();
			// The vertical part is targetY minus the projectile's own height plus 0.2 times
			// func_76133_a(dx*dx + dz*dz), which raises the aim as dx and dz grow; 1.6F and 12.0F
			// are the last two arguments.
			entityarrow.func_70186_c(dx, targetY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 1.6F, 12.0F);
			
			// Nothing is shot until the projectile is added to the world here.
			this.field_70170_p.func_217376_c(entityarrow);

		}
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}
		
		// Gravity stays disabled whatever value is passed in
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reapplied after every super.func_70636_d call, so anything the superclass changes is
			// undone within the same call.
			func_189654_d(true);
		}

	}
	/**
	 * On a dedicated server Forge strips the IRendersAsItem interface, so only the client sees it.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	private static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Like the mob's packet constructor, it ignores the packet and depends on the injected
			// arrow field.
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sending the Forge spawn packet is what makes the client build the entity through the
			// custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(Items.field_151059_bz, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			// Returns the same item type as the displayed stack, one per call.
			return new ItemStack(Items.field_151059_bz, 1);
		}

		

	}
	/**
	 * Nine one-wide tentacles in a 3 by 3 grid hang under an 8 by 8 by 8 body on a 32 by 32
	 * texture. Each tentacle's box offset is added to its pivot, giving columns at x 3.8 - 2.4 =
	 * 1.4, -1.3 + 0.15 = -1.15 and -6.3 + 2.65 = -3.65, and rows at z -5 + 2 = -3, 0 - 0.5 = -0.5
	 * and 5 - 3 = 2. All of them sit inside the body's span of -4 to 4.
	 */
	public static class ModelMiniGhastMinion extends EntityModel<Entity> {
		private final ModelRenderer tentacles_0;
		private final ModelRenderer tentacles_1;
		private final ModelRenderer tentacles_2;
		private final ModelRenderer tentacles_3;
		private final ModelRenderer tentacles_4;
		private final ModelRenderer tentacles_5;
		private final ModelRenderer tentacles_6;
		private final ModelRenderer tentacles_7;
		private final ModelRenderer tentacles_8;
		private final ModelRenderer body;

		public ModelMiniGhastMinion() {
			field_78090_t = 32;
			field_78089_u = 32;

			tentacles_0 = new ModelRenderer(this);
			tentacles_0.func_78793_a(3.8F, 23.0F, -5.0F);
			tentacles_0.func_78784_a(20, 20).func_228303_a_(-2.4F, 0.0F, 2.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			tentacles_1 = new ModelRenderer(this);
			tentacles_1.func_78793_a(-1.3F, 23.0F, -5.0F);
			tentacles_1.func_78784_a(12, 16).func_228303_a_(0.15F, 0.0F, 2.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);

			tentacles_2 = new ModelRenderer(this);
			tentacles_2.func_78793_a(-6.3F, 23.0F, -5.0F);
			tentacles_2.func_78784_a(15, 22).func_228303_a_(2.65F, 0.5F, 2.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);

			tentacles_3 = new ModelRenderer(this);
			tentacles_3.func_78793_a(6.3F, 23.0F, 0.0F);
			tentacles_3.func_78784_a(16, 16).func_228303_a_(-3.65F, 0.0F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			tentacles_4 = new ModelRenderer(this);
			tentacles_4.func_78793_a(1.3F, 23.0F, 0.0F);
			tentacles_4.func_78784_a(4, 0).func_228303_a_(-1.15F, 0.0F, -0.5F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			tentacles_5 = new ModelRenderer(this);
			tentacles_5.func_78793_a(-3.8F, 23.0F, 0.0F);
			tentacles_5.func_78784_a(8, 16).func_228303_a_(1.4F, 0.0F, -0.5F, 1.0F, 6.0F, 1.0F, 0.0F, false);

			tentacles_6 = new ModelRenderer(this);
			tentacles_6.func_78793_a(3.8F, 23.0F, 5.0F);
			tentacles_6.func_78784_a(4, 16).func_228303_a_(-2.4F, 0.5F, -3.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);

			tentacles_7 = new ModelRenderer(this);
			tentacles_7.func_78793_a(-1.3F, 23.0F, 5.0F);
			tentacles_7.func_78784_a(0, 16).func_228303_a_(0.15F, 0.5F, -3.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);

			tentacles_8 = new ModelRenderer(this);
			tentacles_8.func_78793_a(-6.3F, 23.0F, 5.0F);
			tentacles_8.func_78784_a(0, 0).func_228303_a_(2.65F, 0.0F, -3.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			body = new ModelRenderer(this);
			// The body spans y 16 to 24, so tentacles pivoted at y 23 start just inside its base
			// and hang 4 to 7 units below.
			body.func_78793_a(0.0F, 16.0F, 0.0F);
			body.func_78784_a(0, 0).func_228303_a_(-4.0F, 0.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Ignores the red, green, blue and alpha arguments and draws each part with only the
			// light and overlay values.
			tentacles_0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tentacles_1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tentacles_2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tentacles_3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tentacles_4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tentacles_5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tentacles_6.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tentacles_7.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tentacles_8.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three rotation fields of the given part directly.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
		}
	}

}
