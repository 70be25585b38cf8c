// Stand-in for Minecraft 1.20.1 (not the game's code): receiver of packets.
package net.minecraft.network;

public interface PacketListener {
}
