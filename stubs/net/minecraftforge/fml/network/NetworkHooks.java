// Stand-in.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;

public class NetworkHooks {
	public static FMLPlayMessages.SpawnEntity getEntitySpawningPacket(Entity entity) {
		// Returns the bare message; Forge wraps it into a vanilla packet sent on its play channel.
		return new FMLPlayMessages.SpawnEntity(entity);
	}
}
