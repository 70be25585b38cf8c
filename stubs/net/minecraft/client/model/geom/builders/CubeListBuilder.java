// Stand-in for Minecraft 1.20.1 (not the game's code): collects the boxes of a part.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
	final List<float[]> cubes = new ArrayList<>();

	public static CubeListBuilder m_171558_() {
		return new CubeListBuilder();
	}

	public CubeListBuilder m_171514_(int u, int v) {
		return this;
	}

	public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation def) {
		float g = def.grow();
		cubes.add(new float[] { x - g, y - g, z - g, x + w + g, y + h + g, z + d + g });
		return this;
	}
}
