// Stand-in for Minecraft 1.20.1 (not the game's code): the client's receiver of game packets.
package net.minecraft.network.protocol.game;

import net.minecraft.network.PacketListener;

public interface ClientGamePacketListener extends PacketListener {
	void handleAddEntity(ClientboundAddEntityPacket p);

	void handleBlockEntityData(ClientboundBlockEntityDataPacket p);
}
