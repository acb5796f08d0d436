// Stand-in for Forge 31's class of this name, not the real one: the spawn message that builds an entity on a client
// through its type's custom client factory.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<World> {
		private final EntityType<?> type;
		private final double x, y, z;
		private final float yaw;
		private final Vec3d motion;

		SpawnEntity(Entity entity) {
			this.type = entity.getType();
			this.x = entity.func_226277_ct_();
			this.y = entity.func_226278_cu_();
			this.z = entity.func_226281_cx_();
			this.yaw = entity.field_70177_z;
			this.motion = entity.func_213322_ci();
		}

		/** Builds the entity on the receiving client world and adds it there. */
		@Override
		public void processPacket(World clientWorld) {
			Entity entity = type.customClientSpawn(this, clientWorld);
			entity.func_70012_b(x, y, z, yaw, 0);
			entity.func_213317_d(motion);
			clientWorld.func_217376_c(entity);
		}
	}
}
