// Stand-in.
package net.minecraft.entity;

import net.minecraft.block.BlockState;
import net.minecraft.network.IPacket;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class Entity {
	public final EntityType<?> type;
	public final World field_70170_p;
	public StringTextComponent customName;
	public boolean customNameVisible;

	protected Entity() {
		this(null, null);
	}

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		field_70170_p = world;
	}

	public void func_200203_b(StringTextComponent name) {
		customName = name;
	}

	public void func_174805_g(boolean visible) {
		customNameVisible = visible;
	}

	/**
	 * Logs a line to the world instead of playing any sound.
	 */
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		field_70170_p.sounds.add(sound + " " + volume + " " + pitch);
	}

	protected void func_180429_a(BlockPos pos, BlockState blockIn) {
	}

	/**
	 * Null here; abstract in Minecraft's Entity.
	 */
	public IPacket<?> func_213297_N() {
		return null;
	}
}
