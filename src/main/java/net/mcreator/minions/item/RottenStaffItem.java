/*
 * Registers rotten_staff as a custom Item subclass rather than a plain Item. Its sort id of 1 puts
 * its supplier before those of the other staffs. Using it builds a string-keyed map of the player,
 * the world and the block position, passes that map to RottenStaffRightClickedInAirProcedure, and
 * then reports success.
 */
package net.mcreator.minions.item;

import java.util.HashMap;

import net.mcreator.minions.MinionsModElements;
import net.mcreator.minions.procedures.RottenStaffRightClickedInAirProcedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@MinionsModElements.ModElement.Tag
public class RottenStaffItem extends MinionsModElements.ModElement {
	/**
	 * Stays null until Forge's ObjectHolder injection sets it to the registered item.
	 */
	@ObjectHolder("minions:rotten_staff")
	public static final Item item = null;

	public RottenStaffItem(MinionsModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// Each call of the supplier builds a new ItemCustom, and MinionsMod calls it once per item
		// registry event.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f));
			setRegistryName("rotten_staff");
		}

		/** Using the staff runs the summoning procedure at the player's block. */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// BlockPos floors each coordinate, so a player at x -0.5 is placed in block x -1, not
			// 0.
			BlockPos pos = new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			// x, y and z go in as boxed Integers of the block position, not as the player's exact
			// doubles.
			dependencies.put("x", pos.getX());
			dependencies.put("y", pos.getY());
			dependencies.put("z", pos.getZ());
			dependencies.put("world", world);
			RottenStaffRightClickedInAirProcedure.executeProcedure(dependencies);
			// No check of the world's side is made, so this runs for whichever world calls it. The
			// stack from func_184586_b for this hand is returned as it is, with SUCCESS.
			return new ActionResult<>(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}
	}
}
