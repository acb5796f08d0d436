/*
 * Declares a small hostile-classified creature type for the minions mod, along with its behaviour
 * and its client-side model. The constructor subscribes the element to the mod event bus.
 * initElements builds the type, stores it in the static entity field and hands the element list a
 * supplier for it. registerModels then binds that type to a MobRenderer, which draws
 * ModelMiniSpiderMinion with a fixed texture. The packet constructor and the renderer both read
 * the static field, so initElements must run before either is used; until then the field is null.
 */
package net.mcreator.minions.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.minions.MinionsModElements;
import net.mcreator.minions.item.SpiderStaffItem;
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
public class SpiderMinionEntity extends MinionsModElements.ModElement {
	/**
	 * Shared by every instance and by the client renderer. It stays null until initElements
	 * assigns it.
	 */
	public static EntityType entity = null;
	public SpiderMinionEntity(MinionsModElements instance) {
		super(instance, 23);
		// Registering on the mod bus is what lets the @SubscribeEvent method below receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The same "spider_minion" id is passed both to the builder call and to the registry name,
		// so the two stay in step.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(0.7f, 0.45f).func_206830_a("spider_minion").setRegistryName("spider_minion");
		// The lambda reads the static field when it is called rather than capturing it now. It
		// therefore yields the type built on the line above.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each renderer this factory creates uses a new model instance, a shadow size of 0 and the
		// texture path returned below.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new ModelMiniSpiderMinion(), 0f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("minions:textures/mini_spider_minion.png");
					}
				});
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Used when the client spawns the creature from a network packet. It relies on the static
		 * entity field already being set.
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
			super.func_184651_r();
			// Lower numbers win when goals compete. Leaping at priority 3 therefore outranks melee
			// at 6, and the two random walks come last: speed 1 at priority 7 and speed 0.8 at
			// priority 9.
			this.field_70714_bg.func_75776_a(7, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, 0.4F));
			this.field_70714_bg.func_75776_a(9, new RandomWalkingGoal(this, 0.8));
			// Goals on this second selector choose targets. Retaliating against an attacker, at
			// priority 5, comes ahead of picking the nearest MonsterEntity, at priority 7. The
			// getClass() argument passes this creature's own class to the retaliation goal.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal<>(this, MonsterEntity.class, true, true));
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
			// Runs after the inherited drops and adds exactly one SpiderStaffItem on every call,
			// whatever the looting level or hit flag.
			this.func_199701_a_(new ItemStack(SpiderStaffItem.item, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looks up the sound by id in the Forge registry on every call rather than caching it.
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
			// Any hit whose source entity is an arrow or a thrown potion returns false before
			// reaching the inherited handler, so it never applies.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			// These checks use ==, so only the exact shared DamageSource constants match. A
			// different DamageSource object with the same meaning still falls through to super.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			// Only sources that pass every check above reach the inherited damage handling.
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// These three attributes are set only if they already exist; a missing one is silently
			// skipped.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// This attribute is registered when absent, unlike the ones above. That guarantees the
			// unconditional lookup and set on the next line never act on null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
		}
	}

	public static class ModelMiniSpiderMinion extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body0;
		private final ModelRenderer leg0;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer leg3;
		private final ModelRenderer leg4;
		private final ModelRenderer leg5;
		private final ModelRenderer leg6;
		private final ModelRenderer leg7;
		private final ModelRenderer body1;

		/**
		 * Builds every part once, at construction. Each part gets a pivot point, a rotation and
		 * one textured box.
		 */
		public ModelMiniSpiderMinion() {
			field_78090_t = 32;
			field_78089_u = 32;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 15.0F, -3.0F);
			head.func_78784_a(0, 10).func_228303_a_(-2.0F, 4.5F, -2.5F, 4.0F, 4.0F, 4.0F, 0.0F, false);

			body0 = new ModelRenderer(this);
			body0.func_78793_a(0.0F, 15.0F, 0.0F);
			body0.func_78784_a(13, 15).func_228303_a_(-1.5F, 5.0F, -1.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);

			leg0 = new ModelRenderer(this);
			leg0.func_78793_a(4.0F, 15.0F, 2.0F);
			// 0.7854 is π/4 radians and 0.2618 is π/12. Legs come in left/right pairs: each pair's
			// twin sits at the mirrored x pivot, with both y and z angles negated.
			setRotationAngle(leg0, 0.0F, -0.7854F, 0.7854F);
			leg0.func_78784_a(13, 21).func_228303_a_(0.5F, 6.0F, -2.5F, 6.0F, 1.0F, 1.0F, 0.0F, false);

			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(-4.0F, 15.0F, 2.0F);
			setRotationAngle(leg1, 0.0F, 0.7854F, -0.7854F);
			// The box mirrors leg0: a 6-wide box starting at x -6.5 spans -6.5 to -0.5, which
			// reflects leg0's span of 0.5 to 6.5 across x = 0.
			leg1.func_78784_a(0, 18).func_228303_a_(-6.5F, 6.0F, -2.5F, 6.0F, 1.0F, 1.0F, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(4.0F, 15.0F, 1.0F);
			setRotationAngle(leg2, 0.0F, -0.2618F, 0.7854F);
			leg2.func_78784_a(0, 20).func_228303_a_(0.866F, 6.27F, -1.366F, 6.0F, 1.0F, 1.0F, 0.0F, false);

			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(-4.0F, 15.0F, 1.0F);
			setRotationAngle(leg3, 0.0F, 0.2618F, -0.7854F);
			leg3.func_78784_a(16, 4).func_228303_a_(-6.866F, 6.27F, -1.366F, 6.0F, 1.0F, 1.0F, 0.0F, false);

			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(4.0F, 15.0F, 0.0F);
			setRotationAngle(leg4, 0.0F, 0.2618F, 0.7854F);
			leg4.func_78784_a(16, 2).func_228303_a_(0.866F, 6.27F, -0.134F, 6.0F, 1.0F, 1.0F, 0.0F, false);

			leg5 = new ModelRenderer(this);
			leg5.func_78793_a(-4.0F, 15.0F, 0.0F);
			setRotationAngle(leg5, 0.0F, -0.2618F, -0.7854F);
			leg5.func_78784_a(16, 0).func_228303_a_(-6.866F, 6.27F, -0.134F, 6.0F, 1.0F, 1.0F, 0.0F, false);

			leg6 = new ModelRenderer(this);
			leg6.func_78793_a(4.0F, 15.0F, -1.0F);
			setRotationAngle(leg6, 0.0F, 0.7854F, 0.7854F);
			leg6.func_78784_a(12, 10).func_228303_a_(0.5F, 6.0F, 1.0F, 6.0F, 1.0F, 1.0F, 0.0F, false);

			leg7 = new ModelRenderer(this);
			leg7.func_78793_a(-4.0F, 15.0F, -1.0F);
			setRotationAngle(leg7, 0.0F, -0.7854F, -0.7854F);
			leg7.func_78784_a(12, 12).func_228303_a_(-6.5F, 6.0F, 1.0F, 6.0F, 1.0F, 1.0F, 0.0F, false);

			body1 = new ModelRenderer(this);
			// This part pivots at y 24, unlike the others at 15. Its box offsets are therefore
			// measured from that lower point.
			body1.func_78793_a(0.0F, 24.0F, 0.0F);
			body1.func_78784_a(0, 0).func_228303_a_(-2.5F, -4.5F, 1.5F, 5.0F, 4.0F, 6.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// All eleven parts are drawn in a fixed order with the same matrix stack, light and
			// overlay. A new part must be added here as well, or it will not be drawn.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg6.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg7.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Overwrites all three angles of the given part at once. Callers must therefore pass 0 for
		 * any axis that should stay unrotated.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
