// Stand-in for Minecraft 1.20.1 (not the game's code): block entity data sent to the client.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientboundBlockEntityDataPacket implements Packet<ClientGamePacketListener> {
	private final BlockPos pos;
	private final CompoundTag tag;

	private ClientboundBlockEntityDataPacket(BlockPos pos, CompoundTag tag) {
		this.pos = pos;
		this.tag = tag;
	}

	public static ClientboundBlockEntityDataPacket m_195640_(BlockEntity be) {
		return new ClientboundBlockEntityDataPacket(be.m_58899_(), be.m_5995_());
	}

	public BlockPos m_131703_() {
		return pos;
	}

	public CompoundTag m_131708_() {
		// Gives an empty tag as it is, where the game's packet gives null for an empty tag.
		return tag;
	}

	@Override
	public void handle(ClientGamePacketListener l) {
		l.handleBlockEntityData(this);
	}
}
