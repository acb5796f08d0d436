/*
 * Defines an entity type registered as iron_golem_minion, its behaviour, and a client renderer for
 * a six-part model. Registration follows the husk element's order: the constructor joins the mod
 * event bus, initElements fills the static entity field, and registerModels and the spawn-packet
 * constructor read it afterwards. CustomEntity adds walking, leap, melee and targeting goals, sets
 * larger health and attack values than the husk, adds a staff drop, names its hurt and death
 * sounds and refuses the same damage sources. The model's body and head carry two boxes each, and
 * its per-frame hook leaves the parts as built.
 */
package net.mcreator.minions.entity;

import com.google.common.collect.ImmutableList;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.minions.MinionsModElements;
import net.mcreator.minions.item.IrolemStaffItem;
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
public class IronGolemMinionEntity extends MinionsModElements.ModElement {
	/**
	 * Null until initElements assigns it; this field is separate from HuskMinionEntity.entity, and
	 * the packet constructor, renderer and supplier read it here.
	 */
	public static EntityType entity = null;

	public IronGolemMinionEntity(MinionsModElements instance) {
		super(instance, 29);
		// Without this registration registerModels never receives ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Same builder chain as the husk element apart from the two floats and the name; the
		// client factory again goes through the spawn-packet constructor.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.7f, 1.35f)
				.func_206830_a("iron_golem_minion").setRegistryName("iron_golem_minion");
		// The lambda reads entity when called, so it returns the type assigned above rather than
		// the initial null.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new ModelMiniIronGolemMinion(), 0f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("minions:textures/mini_iron_golem_minion.png");
					}
				});
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is ignored and the type read from the static field, so initElements must
			// have run first.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 0;
			this.func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Inside each selector a lower number runs first. Two RandomWalkingGoal entries are
			// added, at 7 with speed 1.0 and at 9 with speed 0.8, and each competes on its own.
			this.field_70714_bg.func_75776_a(7, new RandomWalkingGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, 0.4f));
			this.field_70714_bg.func_75776_a(9, new RandomWalkingGoal(this, 0.8));
			// Target goals take 5 and 7 in field_70715_bh; those numbers are compared only within
			// that selector, so the 7 here does not contend with the random walk at 7 in
			// field_70714_bg.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[] { this.getClass() }));
			// false here, where the husk passes true as the last MeleeAttackGoal argument.
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1.2, false));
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
			// One IrolemStaffItem is added after the parent's handling on every call, independent
			// of looting and recentlyHitIn.
			this.func_199701_a_(new ItemStack(IrolemStaffItem.item, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Only this hook uses the empty location; the hurt and death hooks name
			// entity.generic.hurt and entity.generic.death, which carry no namespace and so are
			// parsed by ResourceLocation into the default minecraft one.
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
			// Setters for the first three attributes run only if super registered them; the values
			// end at 0.25, 50, 0 and 7, against the husk's 10 health-slot value and 4 for the
			// last.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// Added when missing so the setter after it never receives null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}
	}

	/**
	 * Six parts, with body and head holding two boxes each; all are built once in the constructor
	 * and drawn from one texture.
	 */
	public static class ModelMiniIronGolemMinion extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer arm0;
		private final ModelRenderer arm1;
		private final ModelRenderer leg0;
		private final ModelRenderer leg1;
		public ModelMiniIronGolemMinion() {
			field_78090_t = 64;
			field_78089_u = 64;
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -7.0F, 0.0F);
			body.func_78784_a(0, 0).func_228303_a_(-4.5F, 14.5F, -3.0F, 9.0F, 6.0F, 6.0F, 0.0F, false);
			body.func_78784_a(24, 0).func_228303_a_(-2.5F, 20.0F, -1.5F, 5.0F, 3.0F, 3.0F, 0.5F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -7.0F, -2.0F);
			head.func_78784_a(20, 20).func_228303_a_(-2.0F, 9.5F, -1.75F, 4.0F, 5.0F, 4.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(-0.5F, 13.0F, -2.75F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			arm0 = new ModelRenderer(this);
			arm0.func_78793_a(0.0F, -7.0F, 0.0F);
			// Body and both arms share pivot (0, -7, 0), so their x box starts are absolute: the
			// body spans -4.5 to 4.5 and the arms 4.5 to 6.5 and -6.5 to -4.5, touching its sides.
			arm0.func_78784_a(10, 12).func_228303_a_(4.5F, 14.25F, -1.5F, 2.0F, 15.0F, 3.0F, 0.0F, false);
			arm1 = new ModelRenderer(this);
			arm1.func_78793_a(0.0F, -7.0F, 0.0F);
			arm1.func_78784_a(0, 12).func_228303_a_(-6.5F, 14.25F, -1.5F, 2.0F, 15.0F, 3.0F, 0.0F, false);
			leg0 = new ModelRenderer(this);
			leg0.func_78793_a(4.0F, 11.0F, 0.0F);
			// The leg pivots are uneven, 4 and -5, but adding the box starts -3.25 and 1.25 gives
			// spans 0.75 to 3.75 and -3.75 to -0.75, symmetric about x 0.
			leg0.func_78784_a(17, 29).func_228303_a_(-3.25F, 5.0F, -1.5F, 3.0F, 8.0F, 3.0F, 0.0F, false);
			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(-5.0F, 11.0F, 0.0F);
			leg1.func_78784_a(27, 9).func_228303_a_(1.25F, 5.0F, -1.5F, 3.0F, 8.0F, 3.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Draws the parts in this list order each call; the colour and alpha arguments are not
			// forwarded.
			ImmutableList.of(body, head, arm0, arm1, leg0, leg1).forEach(modelRenderer -> modelRenderer
					.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay));
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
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
