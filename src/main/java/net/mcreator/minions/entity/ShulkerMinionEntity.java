/*
 * Defines and registers a small mob that fights monsters both in melee and by firing a custom
 * projectile, plus the projectile's own type and client renderers for both. initElements stores
 * the mob type in the static entity field and adds a builder for the projectile named
 * entitybulletshulker_minion; the ObjectHolder on arrow picks that name up after registration.
 * registerModels binds the mob to a three-part model and the projectile to a SpriteRenderer. When
 * RangedAttackGoal fires, it calls the IRangedAttackMob method, which creates an ArrowCustomEntity
 * from the arrow type, aims it at the target and adds it to the mob's world.
 */
package net.mcreator.minions.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.minions.MinionsModElements;
import net.mcreator.minions.item.ShellStaffItem;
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
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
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
public class ShulkerMinionEntity extends MinionsModElements.ModElement {
    public static EntityType entity = null;
    /**
     * Forge fills this from the registry entry with this key, and it is null until then. Both the
     * ranged attack and the projectile's packet constructor read it.
     */
    @ObjectHolder("minions:entitybulletshulker_minion")
    public static final EntityType arrow = null;

    public ShulkerMinionEntity(MinionsModElements instance) {
        super(instance, 21);
        // Registering the instance on the mod bus lets registerModels receive ModelRegistryEvent.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // The mob is tracked within 64 blocks, synced every 3 ticks, and has a hitbox 0.5 wide by
        // 0.6 tall. The client factory routes spawn packets to the packet constructor.
        entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
                .func_220320_c().func_220321_a(0.5f, 0.6f).func_206830_a("shulker_minion").setRegistryName("shulker_minion");
        elements.entities.add(() -> entity);
        // The projectile type is built inside the supplier, so it exists only once the list is
        // consumed. It syncs every tick rather than every 3. Its name is the path of the
        // ObjectHolder key above, which is how arrow gets filled.
        elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new,
                EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
                .setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletshulker_minion")
                .setRegistryName("entitybulletshulker_minion"));
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void registerModels(ModelRegistryEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(entity,
                renderManager -> new MobRenderer(renderManager, new ModelMiniShulkerMinion(), 0) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("minions:textures/mini_shulker_minion.png");
                    }
                });
        RenderingRegistry.registerEntityRenderingHandler(arrow,
                renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
    }
    public static class CustomEntity extends CreatureEntity implements IRangedAttackMob {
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
            // Goals at lower numbers win when they compete. Random walking and the ranged attack
            // added last both sit at 1, ahead of looking around (2), a weak leap of 0.2 (3),
            // water-avoiding walking (4) and melee (6).
            this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
            this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, 0.2f));
            this.field_70714_bg.func_75776_a(4, new WaterAvoidingRandomWalkingGoal(this, 0.1));
            // Passing its own class means that when one minion is hurt, nearby minions of the same
            // class also target the attacker, before the nearest visible MonsterEntity (7) is
            // considered.
            this.field_70715_bh.func_75776_a(5, (new HurtByTargetGoal(this)).func_220794_a(this.getClass()));
            this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1.2, false));
            this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, MonsterEntity.class, true, true));
            // The arguments are move speed 1.25, an attack interval of 20 ticks and a maximum
            // range of 10. The goal drives func_82196_d below.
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
            super.func_213333_a(source, looting, recentlyHitIn);
            // The inherited drops happen first, then exactly one ShellStaffItem stack, regardless
            // of looting or recent hits.
            this.func_199701_a_(new ItemStack(ShellStaffItem.item, 1));
        }

        @Override
        public SoundEvent func_184639_G() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            // With no namespace, the name resolves to the vanilla generic hurt sound.
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
        }

        @Override
        protected float func_70599_aP() {
            return 1.0f;
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // Arrows, thrown potions and four shared DamageSource constants, compared by identity,
            // are refused with false. Every other source goes to the superclass.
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
            // The first three attributes are each set only when present, here with bases 0.3, 15
            // and 0.
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
            // The fourth attribute may be missing on a creature, so it is registered before the
            // unguarded set that follows.
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
        }

        @Override
        public void func_82196_d(LivingEntity target, float distanceFactor) {
            // Passing this mob as the shooter makes the projectile start from the mob, which is
            // why the arrow's own Y is used in the aim below. The static arrow type must already
            // be filled.
            ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, this, this.field_70170_p);
            // targetY is the sum of the target's two readings, lowered by 1.1.
            double targetY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
            // These are horizontal offsets from the mob to the target. The vertical part is taken
            // from the arrow's height instead of the mob's.
            double dx = target.func_226277_ct_() - this.func_226277_ct_();
            double dz = target.func_226281_cx_() - this.func_226281_cx_();
            // The vertical component gains 0.2 × horizontal distance. With dx = 6 and dz = 8 the
            // distance is 10, so 2.0 is added and farther targets get a higher aim.
            entityarrow.func_70186_c(dx, targetY - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(dx * dx + dz * dz) * (double) 0.2f,
        	        dz, 1.6f, 12.0f);
            // Adding the projectile to the mob's world is what makes it fly and sync; the shot has
            // speed 1.6 and inaccuracy 12.
            this.field_70170_p.func_217376_c(entityarrow);
        }
    }

    /**
     * The model uses a 64 by 64 texture, with the lid read from (0,0), the base from (0,14) and
     * the head from (24,0). Lid and base pivot at y 24, putting the lid at absolute y 15 to 21 and
     * the base at 20 to 24, so they overlap by one unit.
     */
    public static class ModelMiniShulkerMinion extends EntityModel<Entity> {
        private final ModelRenderer lid;
        private final ModelRenderer base;
        private final ModelRenderer head;

        public ModelMiniShulkerMinion() {
            field_78090_t = 64;
            field_78089_u = 64;

            lid = new ModelRenderer(this);
            lid.func_78793_a(0.0F, 24.0F, 0.0F);
            lid.func_78784_a(0, 0).func_228303_a_(-4.0F, -9.0F, -4.0F, 8.0F, 6.0F, 8.0F, 0.0F, false);

            base = new ModelRenderer(this);
            base.func_78793_a(0.0F, 24.0F, 0.0F);
            base.func_78784_a(0, 14).func_228303_a_(-4.0F, -4.0F, -4.0F, 8.0F, 4.0F, 8.0F, 0.0F, false);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 12.0F, 0.0F);
            // A pivot of 12 plus a box offset of 6 places the head at absolute y 18 to 21, inside
            // the lid's 15 to 21 span and only 3 units wide.
            head.func_78784_a(24, 0).func_228303_a_(-1.5F, 6.0F, -1.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
                                   float blue, float alpha) {
            // The colour and alpha arguments are not passed on, so all three parts draw with the
            // default tint.
            lid.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            base.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes the three rotation fields of the given part in x, y, z order.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }

    /**
     * Only the IRendersAsItem interface is stripped off the client side. The class itself remains
     * on both sides.
     */
    @OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
    private static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
        public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // This is the client spawn path. It ignores the packet's contents and depends on the
            // arrow holder already being filled.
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
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @OnlyIn(Dist.CLIENT)
        @Override
        public ItemStack func_184543_l() {
            return new ItemStack(Items.field_185162_cT, 1);
        }

        @Override
        protected ItemStack func_184550_j() {
            return new ItemStack(Items.field_185162_cT, 1);
        }
    }

}
