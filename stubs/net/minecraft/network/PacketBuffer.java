// Stand-in for Minecraft's net.minecraft.network.PacketBuffer (not the real class): netty's ByteBuf with compound tags
// and block positions.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.WrappedByteBuf;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

public class PacketBuffer extends WrappedByteBuf {
	public PacketBuffer(ByteBuf wrapped) {
		super(wrapped);
	}

	/**
	 * Puts a boolean flag before the tag, unlike Minecraft, which writes a zero byte for a null
	 * tag, so the bytes differ.
	 */
	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		try {
			writeBoolean(nbt != null);
			if (nbt != null)
				nbt.write(new DataOutputStream(new ByteBufOutputStream(this)));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return this;
	}

	public CompoundNBT func_150793_b() {
		try {
			return readBoolean() ? CompoundNBT.read(new DataInputStream(new ByteBufInputStream(this))) : null;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Writes three ints (12 bytes), unlike Minecraft, which packs the position into one long.
	 */
	public PacketBuffer func_179255_a(BlockPos pos) {
		writeInt(pos.func_177958_n());
		writeInt(pos.func_177956_o());
		writeInt(pos.func_177952_p());
		return this;
	}

	public BlockPos func_179259_c() {
		return new BlockPos(readInt(), readInt(), readInt());
	}
}
