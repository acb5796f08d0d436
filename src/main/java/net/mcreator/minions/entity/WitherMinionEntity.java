/*
 * Defines and registers a small flying monster, its projectile and the client-side model and
 * renderers that draw them. initElements builds both entity types; the mob's type is kept in the
 * static entity field, and the projectile's type is reached later through the arrow field, which
 * Forge fills by registry name. registerModels, the packet constructors and the ranged attack all
 * read these two static fields, so they rely on initElements and registration having run first.
 * CustomEntity sets up flying movement, AI goals, damage filtering and attributes, and fires
 * ArrowCustomEntity instances through func_82196_d. ModelMiniWitherMinion holds six fixed boxes
 * that the mob renderer draws.
 */
package net.mcreator.minions.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.EnumSet;
import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.minions.MinionsModElements;
import net.mcreator.minions.item.WitherStaffItem;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererManager;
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
import net.minecraft.entity.passive.AnimalEntity;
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
public class WitherMinionEntity extends MinionsModElements.ModElement {
    /**
     * Null until initElements assigns it; registerModels and the packet constructor of
     * CustomEntity both pass this field on as the mob's type.
     */
    public static EntityType entity = null;
    /**
     * Filled by Forge's ObjectHolder injection from the registered type whose path matches the
     * registry name given to the projectile builder in initElements.
     */
    @ObjectHolder("minions:entitybulletwither_minion")
    public static final EntityType arrow = null;

    public WitherMinionEntity(MinionsModElements instance) {
        super(instance, 36);
        // Registering this instance on the mod event bus is what lets the SubscribeEvent method
        // registerModels receive ModelRegistryEvent.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // The mob's builder uses CustomEntity::new both as the normal factory and as the client
        // factory, so client spawns go through the packet constructor. It is tracked at range 64
        // with an update interval of 3.
        entity = EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
                .setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c()
                .func_220321_a(0.5f, 0.8f).func_206830_a("wither_minion").setRegistryName("wither_minion");
        // The supplier reads the static field when it is called, so it returns whatever
        // initElements stored there.
        elements.entities.add(() -> entity);
        // The projectile type is built inline and not kept in a field. It uses update interval 1
        // rather than the mob's 3, and later code reaches it only through the injected arrow
        // field.
        elements.entities.add(() -> EntityType.Builder.func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
                .setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletwither_minion")
                .setRegistryName("entitybulletwither_minion"));
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Each mob is drawn by a MobRenderer with a new ModelMiniWitherMinion, shadow size 0 and
        // one fixed texture location.
        RenderingRegistry.registerEntityRenderingHandler(entity,
                renderManager -> new MobRenderer(renderManager, new ModelMiniWitherMinion(), 0f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("minions:textures/mini_wither_minion.png");
                    }
                });
        // SpriteRenderer draws the projectile as a flat item, using the stack that
        // ArrowCustomEntity returns from func_184543_l.
        RenderingRegistry.registerEntityRenderingHandler(arrow,
                renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
    }

    /**
     * A creature that flies, picks its own targets, charges them and fires projectiles. It also
     * ignores several kinds of damage and drops one extra item when it dies.
     */
    public static class CustomEntity extends CreatureEntity implements IRangedAttackMob {
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // The packet contents are ignored; the type comes from the static entity field.
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            this.field_70728_aV = 0;
            func_94061_f(false);
            func_110163_bv();
            // Both the movement controller and the path navigator are replaced with flying
            // versions, so every goal added in func_184651_r steers through them.
            this.field_70765_h = new FlyingMovementController(this, 10, true);
            this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
        }

        @Override
        protected void func_184651_r() {
            // Goals are added to field_70714_bg and field_70715_bh with priorities, and the
            // selector prefers lower numbers.
            super.func_184651_r();
            // Speed 1.2 and chance 20. The override picks a destination anywhere within 16 blocks
            // on each axis, vertical included, instead of a ground position.
            this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.2D, 20) {
                @Override
                protected Vec3d func_190864_f() {
                    Random random = CustomEntity.this.func_70681_au();
                    // Each axis offset is (r * 2 - 1) * 16 for r in [0, 1), which gives a range of
                    // [-16, 16); for example r = 0.75 gives +8.
                    double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
                    double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
                    double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
                    return new Vec3d(dir_x, dir_y, dir_z);
                }
            });
            // A second wandering goal with the default chance and the library's own choice of
            // position.
            this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.2D));
            this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.6f));
            // Retaliates against whatever hurt the mob; func_220794_a is given the mob's own
            // class.
            this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
            // A charge goal: while a target is set, it steers the flying controller toward the
            // target and strikes on contact.
            this.field_70714_bg.func_75776_a(6, new Goal() {
                {
                    // Claiming MOVE keeps the selector from running this goal at the same time as
                    // another goal that also claims MOVE.
                    this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
                }

                @Override
                public boolean func_75250_a() {
                    // Starts only when there is a target and func_75640_a on the movement
                    // controller returns false.
                    if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a())
                        return true;
                    else
                        return false;
                }

                @Override
                public boolean func_75253_b() {
                    // Keeps running while func_75640_a is true and the target exists and passes
                    // func_70089_S; if any of these fails, the goal stops.
                    return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
                            && CustomEntity.this.func_70638_az().func_70089_S();
                }

                @Override
                public void func_75249_e() {
                    // The target cannot be null here, because func_75250_a just checked it. The
                    // move point is the target's func_174824_e(1), at speed 1.
                    LivingEntity livingentity = CustomEntity.this.func_70638_az();
                    Vec3d vec3d = livingentity.func_174824_e(1);
                    CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
                }

                @Override
                public void func_75246_d() {
                    LivingEntity livingentity = CustomEntity.this.func_70638_az();
                    // When the two boxes intersect, func_70652_k is called on the target.
                    // Otherwise the move target is refreshed only when distanceSq is under 24, and the one
                    // set at start stays in force.
                    if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
                        CustomEntity.this.func_70652_k(livingentity);
                    } else {
                        // The comparison is strict: a value of 16 refreshes the move point, while
                        // 24 or 25 leaves the one set in func_75249_e in place.
                        double distanceSq = CustomEntity.this.func_70068_e(livingentity);
                        if (distanceSq < 24) {
                            Vec3d vec3d = livingentity.func_174824_e(1);
                            CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
                        }
                    }
                }
            });
            // Target selection covers any AnimalEntity and then any MonsterEntity, with both
            // boolean options on.
            this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, AnimalEntity.class, true, true));
            this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, MonsterEntity.class, true, true));
            // Speed 1.25, interval 20 and range 10; this goal is what calls func_82196_d to fire.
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
            // super runs first, so the staff is added after the normal drops.
            super.func_213333_a(source, looting, recentlyHitIn);
            // One WitherStaffItem.item stack is dropped on every call, after and in addition to
            // the drops from super.
            func_199701_a_(new ItemStack(WitherStaffItem.item, 1));
        }

        @Override
        public SoundEvent func_184639_G() {
            return (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("")));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            // Each call looks the sound up in the Forge registry by name; the death sound below
            // works the same way.
            return (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt")));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death")));
        }

        @Override
        protected float func_70599_aP() {
            return 1f;
        }

        @Override
        public boolean func_225503_b_(float distance, float damageMultiplier) {
            return false;
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // This is an instanceof check against ArrowEntity. ArrowCustomEntity extends
            // AbstractArrowEntity instead, so the mob's own projectiles are not caught here.
            if (source.func_76364_f() instanceof ArrowEntity)
                return false;
            if (source.func_76364_f() instanceof PotionEntity)
                return false;
            // These four checks compare by identity, so only those exact DamageSource constants
            // are refused; any other source goes on to super.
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
            // The first three attributes are set only if they already exist, and are skipped
            // silently otherwise.
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(150);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2);
            // The last two attributes are registered when absent before their values are set, so
            // the get on the next line cannot return null.
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
            if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
            this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.6);
        }

        @Override
        public void func_82196_d(LivingEntity target, float distanceFactor) {
            // The shooter constructor ties the projectile to this mob; the arrow field supplies
            // its type.
            ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, this, this.field_70170_p);
            // targetY is the target's func_226278_cu_() plus func_70047_e(), lowered by 1.1.
            double targetY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
            // Only horizontal offsets are taken from positions; the vertical aim comes from
            // targetY relative to the projectile's own func_226278_cu_.
            double dx = target.func_226277_ct_() - this.func_226277_ct_();
            double dz = target.func_226281_cx_() - this.func_226281_cx_();
            // The vertical component gets an extra 0.2 times MathHelper.func_76133_a of the
            // squared horizontal offset. For example, with dx = 3 and dz = 4 the argument is 25.
            // The arrow is spawned from the constructor that takes this mob.
            entityarrow.func_70186_c(dx, targetY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 1.6F,
                    12.0F);
            // The projectile exists in the world only after this call adds it.
            this.field_70170_p.func_217376_c(entityarrow);
        }

        /**
         * The empty body replaces the superclass behaviour for this call completely.
         */
        @Override
        protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
        }

        @Override
        public void func_189654_d(boolean ignored) {
            // The argument is ignored, so every caller ends up passing true to super.
            super.func_189654_d(true);
        }

        @Override
        public void func_70636_d() {
            super.func_70636_d();
            // Re-applied on every call, after super has run.
            this.func_189654_d(true);
        }
    }

    /**
     * OnlyIn with _interface removes IRendersAsItem outside the client, where only the sprite
     * renderer uses it.
     */
    @OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
    private static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
        public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // Like the mob's packet constructor, this one ignores the packet and takes its type
            // from the static arrow field.
            super(arrow, world);
        }

        public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
            super(type, world);
        }

        public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
            super(type, x, y, z, world);
        }

        /**
         * func_82196_d uses this constructor, passing the firing mob as entity.
         */
        public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
            super(type, entity, world);
        }

        @Override
        public IPacket<?> func_213297_N() {
            // Forge's spawn packet lets the client build the projectile through the custom client
            // factory set in initElements.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @OnlyIn(Dist.CLIENT)
        public ItemStack func_184543_l() {
            // A new stack is created on every call, and it matches the one from func_184550_j.
            return new ItemStack(Items.field_196183_dw, 1);
        }

        @Override
        protected ItemStack func_184550_j() {
            return new ItemStack(Items.field_196183_dw, 1);
        }
    }

    /**
     * Six parts, each placed by a pivot point and one or more textured boxes; none of them moves
     * after construction.
     */
    public static class ModelMiniWitherMinion extends EntityModel<Entity> {
        private final ModelRenderer upperBodyPart1;
        private final ModelRenderer upperBodyPart2;
        private final ModelRenderer upperBodyPart3;
        private final ModelRenderer head1;
        private final ModelRenderer head2;
        private final ModelRenderer head3;

        public ModelMiniWitherMinion() {
            // Texture width and height are both 32, and are set before any part is built from this
            // model.
            field_78090_t = 32;
            field_78089_u = 32;

            upperBodyPart1 = new ModelRenderer(this);
            upperBodyPart1.func_78793_a(0.0F, 0.0F, 0.0F);
            // func_78784_a selects the texture offset, and func_228303_a_ adds a box from an
            // origin, size and inflation.
            upperBodyPart1.func_78784_a(0, 0).func_228303_a_(-5.0F, 14.45F, -0.25F, 10.0F, 2.0F, 2.0F, 0.0F, false);

            upperBodyPart2 = new ModelRenderer(this);
            upperBodyPart2.func_78793_a(2.0F, 6.9F, -0.5F);
            // This part gets four boxes; each one has its own texture offset.
            upperBodyPart2.func_78784_a(0, 18).func_228303_a_(-3.0F, 9.55F, 0.25F, 2.0F, 5.0F, 2.0F, 0.0F, false);
            upperBodyPart2.func_78784_a(16, 8).func_228303_a_(-5.0F, 10.3F, 0.5F, 6.0F, 1.0F, 1.0F, 0.0F, false);
            upperBodyPart2.func_78784_a(12, 6).func_228303_a_(-5.0F, 11.55F, 0.5F, 6.0F, 1.0F, 1.0F, 0.0F, false);
            upperBodyPart2.func_78784_a(12, 4).func_228303_a_(-5.0F, 12.8F, 0.5F, 6.0F, 1.0F, 1.0F, 0.0F, false);

            upperBodyPart3 = new ModelRenderer(this);
            upperBodyPart3.func_78793_a(0.0F, 0.0F, -2.0F);
            // 0.1745 radians is about 10 degrees, set through the first of the three rotation
            // values.
            setRotationAngle(upperBodyPart3, 0.1745F, 0.0F, 0.0F);
            // The last argument, -0.1, shrinks this box slightly, unlike the 0 used for the
            // others.
            upperBodyPart3.func_78784_a(8, 18).func_228303_a_(-1.0F, 20.5F, -1.75F, 2.0F, 3.0F, 2.0F, -0.1F, false);

            head1 = new ModelRenderer(this);
            head1.func_78793_a(0.0F, 4.0F, 0.0F);
            head1.func_78784_a(0, 4).func_228303_a_(-2.0F, 7.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

            head2 = new ModelRenderer(this);
            // head2 and head3 mirror each other: their pivots are at +9 and -9, and their box
            // origins at -6 and +3.
            head2.func_78793_a(9.0F, 6.0F, -1.0F);
            head2.func_78784_a(12, 12).func_228303_a_(-6.0F, 7.0F, -1.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);

            head3 = new ModelRenderer(this);
            head3.func_78793_a(-9.0F, 6.0F, -1.0F);
            head3.func_78784_a(0, 12).func_228303_a_(3.0F, 7.0F, -1.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
                float blue, float alpha) {
            // The colour arguments are never passed on, so the tint inputs have no effect on these
            // parts.
            upperBodyPart1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            upperBodyPart2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            upperBodyPart3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            head1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            head2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            head3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            // Writes the three rotation fields directly, in x, y, z order.
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }
}
