// Stand-in for Minecraft 1.20.1 (not the game's code): serializers of synced values.
package net.minecraft.network.syncher;

import net.minecraft.world.entity.Pose;

public class EntityDataSerializers {
	/**
	 * These are empty markers, while the game's serializers write, read and copy values.
	 */
	public static final EntityDataSerializer<Byte> BYTE = new EntityDataSerializer<>() {};
	public static final EntityDataSerializer<Float> FLOAT = new EntityDataSerializer<>() {};
	public static final EntityDataSerializer<String> f_135030_ = new EntityDataSerializer<>() {};
	public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>() {};
	public static final EntityDataSerializer<Pose> POSE = new EntityDataSerializer<>() {};
}
