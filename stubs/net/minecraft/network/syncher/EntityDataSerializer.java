// Stand-in for Minecraft 1.20.1 (not the game's code): the kind of a synced value (values are copied as objects on the loopback).
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
