// Stand-in for Minecraft 1.20.1 (not the game's code): the client's connection (one loopback, no state).
package net.minecraft.network;

public class Connection {
}
