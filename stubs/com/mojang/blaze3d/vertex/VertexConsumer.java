// Stand-in for Minecraft 1.20.1 (not the game's code): a sink of vertices with colours.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Vector4f;

public interface VertexConsumer {
	VertexConsumer vertex(double x, double y, double z);

	VertexConsumer color(float r, float g, float b, float a);

	default void endVertex() {
	}

	default VertexConsumer vertex(Matrix4f m, float x, float y, float z) {
		Vector4f v = m.transform(new Vector4f(x, y, z, 1));
		return vertex(v.x, v.y, v.z);
	}
}
