/*
 * Registers a small creature entity type, its client renderer and its model, all as nested classes
 * around one static EntityType. initElements builds the type with a CustomEntity factory and adds
 * a supplier for it to the shared elements list. On the client, registerModels is reached through
 * the mod event bus and attaches a MobRenderer that draws ModelMiniFoxLazyDev with a fixed
 * texture, plus a GlowingLayer that draws the same texture again. The static entity field links
 * these steps: the renderer registration and the packet constructor both read it, so initElements
 * must assign it first.
 */
package net.mcreator.minions.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.minions.MinionsModElements;
import net.mcreator.minions.item.LazyDevStaffItem;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.StringTextComponent;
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
public class MiniLazyDevFoxEntity extends MinionsModElements.ModElement {
	/**
	 * Stays null until initElements runs; registerModels and the packet-based CustomEntity
	 * constructor both read it and depend on that order.
	 */
	public static EntityType entity = null;

	public MiniLazyDevFoxEntity(MinionsModElements instance) {
		super(instance, 49);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels be called; without it no renderer is attached.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The same CustomEntity::new reference is given as the normal factory and, through
		// setCustomClientFactory, as the client spawn factory, where it resolves to the packet
		// constructor.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
				.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.5f, 0.3f).func_206830_a("mini_lazy_dev_fox")
				.setRegistryName("mini_lazy_dev_fox");
		// A supplier is stored rather than the value, so a reader of elements.entities gets
		// whatever the field holds when the supplier is called.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each call of this lambda builds a new anonymous MobRenderer with its own model instance
		// and a shadow size of 0.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelMiniFoxLazyDev(), 0.f) {
				{
					// The instance initializer passes the renderer itself to the layer, so the
					// layer can later reach this renderer's model.
					this.func_177094_a(new MiniLazyDevFoxEntity.GlowingLayer<>(this));
				}

				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// This texture path is repeated in GlowingLayer; if one is changed without the
					// other, the second pass draws a different image over the base model.
					return new ResourceLocation("minions:textures/mini_fox_lazydev.png");
				}
			};
		});
	}

	/**
	 * Draws the parent renderer's model a second time with its own render type and a fixed light
	 * value, ignoring the packedLightIn it receives.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> renderer) {
			super(renderer);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entity, float limbSwing, float limbSwingAmount,
				float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// The texture is hard-coded here rather than asked of the renderer, so every entity
			// this layer is attached to gets this image in the second pass.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("minions:textures/mini_fox_lazydev.png")));
			// renders the model again at full brightness
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		}
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet contents are not read; the type comes from the static field, so this
			// constructor fails to get a real type if it runs before initElements.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_200203_b(new StringTextComponent("Main Dev"));
			func_174805_g(true);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// These goals are added after whatever super registers; in the goal selector a lower
			// number means a higher priority, so random walking at 1 outranks swimming at 3.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.5f));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		/**
		 * super runs first so the default behaviour is kept; one LazyDevStaffItem stack is then
		 * added on every call, whatever the source, looting or recentlyHitIn.
		 */
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(LazyDevStaffItem.item, 1));
		}

		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Each early return gives false without reaching super. func_76364_f() is tested by
			// type (ArrowEntity, PotionEntity), while the four DamageSource constants below are
			// tested by identity, so a different DamageSource instance is still passed on to
			// super.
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
			super.func_110147_ax();
			// Three attributes are set only if super created them; the one at the end is
			// registered first when missing, so its set call never meets null. Values set: 0.3, 5,
			// 0 and 1.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1);
		}
	}

	/**
	 * Seven fixed parts are built once in the constructor and drawn in the same order on each
	 * render call.
	 */
	public static class ModelMiniFoxLazyDev extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer leg3;
		private final ModelRenderer leg4;
		private final ModelRenderer tail;

		public ModelMiniFoxLazyDev() {
			// Both dimensions are 32; every UV offset given to func_78784_a below is at most 15,
			// so it falls inside that range.
			field_78090_t = 32;
			field_78089_u = 32;
			head = new ModelRenderer(this);
			head.func_78793_a(1.0F, 16.5F, -3.0F);
			head.func_78784_a(0, 9).func_228303_a_(-3.0F, 2.75F, -2.5F, 4.0F, 3.0F, 3.0F, 0.0F, false);
			head.func_78784_a(15, 0).func_228303_a_(0.0F, 1.75F, -2.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(14, 7).func_228303_a_(-3.0F, 1.75F, -2.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(9, 0).func_228303_a_(-2.0F, 4.75F, -4.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 16.0F, -6.0F);
			// Rotation angles are in radians: 1.5708 is about pi/2, a quarter turn about x, and
			// the tail's 0.7854 below is about pi/4.
			setRotationAngle(body, 1.5708F, 0.0F, 0.0F);
			body.func_78784_a(0, 0).func_228303_a_(-1.5F, 3.5F, -6.0F, 3.0F, 6.0F, 3.0F, 0.1F, false);
			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(5.0F, 17.5F, 7.0F);
			// Pivot plus box offset gives each leg's left edge: leg1 5 + -6.5005 = -1.5005 and
			// leg2 1 + -0.4995 = 0.5005, so each 1-wide leg ends 0.5005 from x = 0 on either side;
			// leg3 and leg4 repeat this pair further forward.
			leg1.func_78784_a(4, 15).func_228303_a_(-6.5005F, 3.5F, -5.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(1.0F, 17.5F, 7.0F);
			leg2.func_78784_a(0, 15).func_228303_a_(-0.4995F, 3.5F, -5.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(5.0F, 17.5F, 0.0F);
			leg3.func_78784_a(12, 3).func_228303_a_(-6.5005F, 3.5F, -2.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(1.0F, 17.5F, 0.0F);
			leg4.func_78784_a(11, 8).func_228303_a_(-0.4995F, 3.5F, -2.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			tail = new ModelRenderer(this);
			tail.func_78793_a(4.0F, 17.0F, 8.0F);
			setRotationAngle(tail, 0.7854F, 0.0F, 0.0F);
			tail.func_78784_a(11, 12).func_228303_a_(-5.0F, -1.5391F, -7.4749F, 2.0F, 5.0F, 3.0F, 0.0F, false);
		}

		/**
		 * The body is empty, so the pose never follows limb swing, age or head angles.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Each part is drawn with only the matrix, buffer, light and overlay; red, green, blue
			// and alpha are not passed on, so the colour given by GlowingLayer has no effect.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three angles straight into the part; it is called in the constructor before
		 * that part's box is added.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
