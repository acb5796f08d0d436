// Stand-in for Minecraft 1.15.2's class of this name, not the real one: a flat world with no blocks but its floor, the water
// the host places, biomes by column, a dimension, and the entities in it, ticked in turn.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;

public class World implements IWorldReader {
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final double groundLevel = 0;
	private final Dimension dimension;
	private final Biome defaultBiome;
	private final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, Vec3d> water = new HashMap<>();
	private final Map<BlockPos, Biome> biomes = new HashMap<>();

	public World(boolean isRemote, DimensionType type, Biome defaultBiome) {
		this.field_72995_K = isRemote;
		this.dimension = new Dimension(type);
		this.defaultBiome = defaultBiome;
	}

	/**
	 * Always adds and answers true, even for an entity already listed or removed; Minecraft's
	 * server refuses those and answers false.
	 */
	public boolean func_217376_c(Entity entity) {
		entity.field_70170_p = this;
		entities.add(entity);
		return true;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public List<Entity> getEntities() {
		return Collections.unmodifiableList(new ArrayList<>(entities));
	}

	public void tick() {
		for (Entity entity : getEntities())
			if (entity.func_70089_S())
				entity.tick();
	}

	public Dimension func_201675_m() {
		return dimension;
	}

	/**
	 * Only x and z pick the biome here; Minecraft 1.15 keeps biomes per three-dimensional cell.
	 */
	public Biome func_226691_t_(BlockPos pos) {
		return biomes.getOrDefault(new BlockPos(pos.getX(), 0, pos.getZ()), defaultBiome);
	}

	public void setBiome(int x, int z, Biome biome) {
		biomes.put(new BlockPos(x, 0, z), biome);
	}

	/** Fills the block with water flowing at the given current (zero for still water). */
	public void setWater(BlockPos pos, Vec3d flow) {
		water.put(pos, flow);
	}

	public Fluid getFluid(BlockPos pos) {
		return water.containsKey(pos) ? Fluid.WATER : Fluid.EMPTY;
	}

	public Vec3d getWaterFlow(BlockPos pos) {
		return water.getOrDefault(pos, Vec3d.ZERO);
	}

	@Override
	public boolean func_195585_a(Entity entity, VoxelShape shape) {
		for (Entity other : entities)
			if (other != entity && other.func_70089_S() && other.func_174813_aQ().func_72326_a(shape.getBoundingBox()))
				return false;
		return true;
	}

	@Override
	public boolean containsAnyLiquid(AxisAlignedBB box) {
		for (BlockPos pos : water.keySet())
			if (box.func_72326_a(new AxisAlignedBB(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1)))
				return true;
		return false;
	}
}
