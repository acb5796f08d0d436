/*
 * Declares an enderman-styled minion as a mod element. The constructor registers the element on
 * the mod event bus, initElements builds and stores the static EntityType, and registerModels ties
 * that type to a renderer using the nested model and a fixed texture. Because CustomEntity's
 * packet constructor and the renderer both read the static entity field, initElements must run
 * before any spawn or model registration. CustomEntity adds the goals, damage filtering, item drop
 * and attribute values, while ModelMiniEndermanMinion builds seven boxes once and draws them
 * without animating.
 */
package net.mcreator.minions.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.minions.MinionsModElements;
import net.mcreator.minions.item.EnderStaffItem;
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
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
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
public class EndermanMinionEntity extends MinionsModElements.ModElement {
  /**
   * Null until initElements runs; the client factory, the renderer registration and the supplier
   * all read it later.
   */
  public static EntityType entity = null;
  public EndermanMinionEntity(MinionsModElements instance) {
    super(instance, 19);
    // Registration on the mod event bus is what lets the @SubscribeEvent method below receive
    // ModelRegistryEvent.
    FMLJavaModLoadingContext.get().getModEventBus().register(this);
  }

  @Override
  public void initElements() {
    // CustomEntity::new is passed twice: once as the normal factory, and once as the client
    // factory, which resolves to the packet constructor.
    entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
        .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
        .func_220320_c().func_220321_a(0.3f, 1.45f)).func_206830_a("enderman_minion").setRegistryName("enderman_minion");
    // The lambda reads the static field when it is called, not when it is added, so it yields the
    // built type.
    elements.entities.add(() -> entity);
  }

  @SubscribeEvent
  @OnlyIn(Dist.CLIENT)
  public void registerModels(ModelRegistryEvent event) {
    RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
      // The shadow size of 0f gives this mob no shadow; every instance shares one model object.
      return new MobRenderer(renderManager, new ModelMiniEndermanMinion(), 0f) {
        @Override
        public ResourceLocation func_110775_a(Entity entity) {
          // Returns the same texture whatever entity is passed in.
          return new ResourceLocation("minions:textures/mini_enderman_minion.png");
        }
      };
    });
  }
  public static class CustomEntity extends CreatureEntity {
    public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
      // Ignores the packet and delegates with the static type, so this fails to produce a typed
      // entity if initElements has not run.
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
      // The goals are split across two selectors, field_70714_bg and field_70715_bh, each added
      // with a number beside it. Several numbers repeat between the two selectors, such as 7 here
      // and 7 for the monster-targeting goal.
      this.field_70714_bg.func_75776_a(7, new RandomWalkingGoal(this, 1));
      this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
      this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, 0.2f));
      this.field_70714_bg.func_75776_a(9, new WaterAvoidingRandomWalkingGoal(this, 0.8));
      // func_220794_a is passed this entity's own class.
      this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
      this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1.2, false));
      // Targets any MonsterEntity, so these minions seek out hostile mobs rather than players.
      this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, MonsterEntity.class, true, true));
    }

    @Override
    public CreatureAttribute func_70668_bt() {
      return CreatureAttribute.field_223222_a_;
    }

    @Override
    public boolean func_213397_c(double distanceToClosestPlayer) {
      // Returns false for every distance value.
      return false;
    }

    @Override
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
      super.func_213333_a(source, looting, recentlyHitIn);
      // The staff stack is added after super's drops, so the minion yields exactly one extra staff
      // on top of whatever super produces.
      this.func_199701_a_(new ItemStack(EnderStaffItem.item, 1));
    }

    @Override
    public SoundEvent func_184639_G() {
      return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
    }

    @Override
    public SoundEvent func_184601_bQ(DamageSource ds) {
      // Looked up by name in the Forge sound registry on each call, with no caching.
      return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
    }

    @Override
    public SoundEvent func_184615_bR() {
      return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
    }

    @Override
    protected float func_70599_aP() {
      // A constant multiplier of 1.
      return 1f;
    }

    // Immune to arrows, potions, falling, cactus, drowning and lightning
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
      // func_76364_f is checked by type, so subclasses of ArrowEntity or PotionEntity are rejected
      // too; the four later checks compare by identity against fixed DamageSource instances.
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
      // Only sources that pass every check above reach the normal damage handling with the
      // unchanged amount.
      return super.func_70097_a(source, amount);
    }

    @Override
    protected void func_110147_ax() {
      super.func_110147_ax();
      // The first three attributes are set only if super already registered them, so a missing one
      // is skipped silently.
      if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
      if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
      if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
      // This attribute is registered when absent, which keeps the unconditional call on the next
      // line from dereferencing null.
      if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
      this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
    }
  }

  public static class ModelMiniEndermanMinion extends EntityModel<Entity> {
    private final ModelRenderer body;
    private final ModelRenderer head;
    private final ModelRenderer hat;
    private final ModelRenderer rightArm;
    private final ModelRenderer leftArm;
    private final ModelRenderer rightLeg;
    private final ModelRenderer leftLeg;

    public ModelMiniEndermanMinion() {
      // Both values are assigned before any ModelRenderer(this) is created, so each part is built
      // after they are set.
      field_78090_t = 32;
      field_78089_u = 32;
      body = new ModelRenderer(this);
      // Each part follows the same three steps: construct it against this model, position it with
      // three floats, then choose a texture offset and add one box.
      body.func_78793_a(0.0F, -14.0F, 0.0F);
      body.func_78784_a(16, 0)
          .func_228303_a_(-2.0F, 17.0F, -1.0F, 4.0F, 6.0F, 2.0F, 0.0F, false);
      head = new ModelRenderer(this);
      head.func_78793_a(0.0F, 0.0F, 0.0F);
      head.func_78784_a(0, 8)
          .func_228303_a_(-2.0F, -1.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
      hat = new ModelRenderer(this);
      hat.func_78793_a(0.0F, -14.0F, 0.0F);
      hat.func_78784_a(0, 0)
          .func_228303_a_(-2.0F, 13.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
      rightArm = new ModelRenderer(this);
      rightArm.func_78793_a(3.0F, -12.0F, 0.0F);
      // Arms and legs all use a box of 1 by 15 by 1 in the fourth to sixth arguments, against 4 by
      // 6 by 2 for the body and 4 by 4 by 4 for head and hat.
      rightArm.func_78784_a(8, 16)
          .func_228303_a_(-1.0F, 15.0F, -0.5F, 1.0F, 15.0F, 1.0F, 0.0F, false);
      leftArm = new ModelRenderer(this);
      leftArm.func_78793_a(-5.0F, -12.0F, 0.0F);
      leftArm.func_78784_a(4, 16)
          .func_228303_a_(2.0F, 15.0F, -0.5F, 1.0F, 15.0F, 1.0F, 0.0F, false);
      rightLeg = new ModelRenderer(this);
      rightLeg.func_78793_a(2.0F, -2.0F, 0.0F);
      rightLeg.func_78784_a(0, 16)
          .func_228303_a_(-1.5F, 11.0F, -0.5F, 1.0F, 15.0F, 1.0F, 0.0F, false);
      leftLeg = new ModelRenderer(this);
      leftLeg.func_78793_a(-2.0F, -2.0F, 0.0F);
      leftLeg.func_78784_a(15, 15)
          .func_228303_a_(0.5F, 11.0F, -0.5F, 1.0F, 15.0F, 1.0F, 0.0F, false);
    }

    @Override
    public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
      // All seven parts are drawn in a fixed order with the same stack, buffer, light and overlay
      // values.
      body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
      head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
      hat.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
      rightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
      leftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
      rightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
      leftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
    }

    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
      // Writes the three given angles straight onto the part's fields, replacing any earlier
      // values.
      modelRenderer.field_78795_f = x;
      modelRenderer.field_78796_g = y;
      modelRenderer.field_78808_h = z;
    }
  }
}
