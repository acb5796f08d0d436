/*
 * Defines and registers a small mob with the MONSTER classification that wanders, leaps at targets
 * and melee-attacks monsters, along with its two-cube model and renderer for the client.
 * initElements builds the EntityType into the static entity field and adds a supplier for it to
 * the shared element list. registerModels is reached through the mod-bus registration in the
 * constructor, and binds that same type to a MobRenderer. CustomEntity supplies the AI goals,
 * attribute bases, damage filtering, sounds and death drop. Its packet constructor also reads the
 * static field, so initElements must run before the renderer is registered or any client spawn
 * happens.
 */
package net.mcreator.minions.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.minions.MinionsModElements;
import net.mcreator.minions.item.MagmaStaffItem;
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
public class MagmacubeMinionEntity extends MinionsModElements.ModElement {
    /**
     * The renderer registration and the packet constructor both read this field, and it stays null
     * until initElements assigns it.
     */
    public static EntityType entity = null;

    public MagmacubeMinionEntity(MinionsModElements instance) {
        super(instance, 4);
        // Registering the instance on the mod bus is what lets registerModels receive
        // ModelRegistryEvent.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // The type is tracked within 64 blocks and synced every 3 ticks. The client factory lets
        // spawn packets build CustomEntity through its packet constructor. The hitbox is 0.4 wide
        // by 0.4 tall.
        entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
                .func_220320_c().func_220321_a(0.4f, 0.4f).func_206830_a("magmacube_minion").setRegistryName("magmacube_minion");
        elements.entities.add(() -> entity);
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void registerModels(ModelRegistryEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(entity,
                renderManager -> new MobRenderer(renderManager, new ModelMiniMagmacubeMinion(), 0) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("minions:textures/mini_magmacube_minion.png");
                    }
                });
    }
    public static class CustomEntity extends CreatureEntity {
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // This is the client spawn path. It ignores the packet's contents and uses the static
            // type, so that type must already be assigned.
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
            // Lower goal numbers win when goals compete: leaping (3) outranks melee (5), then
            // wandering (6) and looking around (7). Target goals live in a separate selector,
            // where retaliation (4) comes before picking the nearest visible MonsterEntity (6).
            this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 1.2));
            this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, 1f));
            // Passing its own class means that when one minion is hurt, nearby minions of the same
            // class also take the attacker as a target.
            this.field_70715_bh.func_75776_a(4, (new HurtByTargetGoal(this)).func_220794_a(this.getClass()));
            this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, false));
            this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, MonsterEntity.class, true, true));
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
            // The inherited drops happen first. Then exactly one MagmaStaffItem stack is dropped,
            // regardless of looting or whether the hit was recent.
            super.func_213333_a(source, looting, recentlyHitIn);
            this.func_199701_a_(new ItemStack(MagmaStaffItem.item, 1));
        }

        @Override
        public SoundEvent func_184639_G() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            // A ResourceLocation with no namespace resolves to the minecraft namespace, so this
            // fetches the vanilla generic hurt sound.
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
            // Damage is refused (false) when its direct source is an arrow or a thrown potion. It
            // is also refused when the source is any of four shared DamageSource constants, which
            // are compared by identity. Anything else, such as a melee hit, reaches the
            // superclass.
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
            // The first three attributes are each set only when present, with bases of 0.3, 2 and
            // 3 in that order.
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(2);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(3);
            // The fourth attribute may be missing on a creature, so it is registered first. The
            // unguarded set on the next line depends on this step.
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
        }
    }

    /**
     * The model uses a 32 by 32 texture: the 5-unit outer cube reads from offset (0,0) and the
     * 3-unit inner cube from (0,10). Both pivots sit at the origin.
     */
    public static class ModelMiniMagmacubeMinion extends EntityModel<Entity> {
        private final ModelRenderer bodyCube_0;
        private final ModelRenderer insideCube;

        public ModelMiniMagmacubeMinion() {
            field_78090_t = 32;
            field_78089_u = 32;

            bodyCube_0 = new ModelRenderer(this);
            bodyCube_0.func_78793_a(0.0F, 0.0F, 0.0F);
            // The outer cube spans -2.5 to 2.5 on x and z and 19 to 24 on y.
            bodyCube_0.func_78784_a(0, 0).func_228303_a_(-2.5F, 19.0F, -2.5F, 5.0F, 5.0F, 5.0F, 0.0F, false);

            insideCube = new ModelRenderer(this);
            insideCube.func_78793_a(0.0F, 0.0F, 0.0F);
            // The inner cube spans x -1.75 to 1.25, y 19.75 to 22.75 and z -1.25 to 1.75, so it
            // lies wholly within the outer cube.
            insideCube.func_78784_a(0, 10).func_228303_a_(-1.75F, 19.75F, -1.25F, 3.0F, 3.0F, 3.0F, 0.0F, false);
        }

        /**
         * This is left empty, so neither cube moves with walking, age or head turning.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
                                   float blue, float alpha) {
            // The red, green, blue and alpha arguments are not passed on, so both cubes draw with
            // the default tint.
            bodyCube_0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            insideCube.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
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

}
