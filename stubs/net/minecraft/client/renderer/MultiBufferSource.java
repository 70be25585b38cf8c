// Stand-in for Minecraft 1.20.1 (not the game's code): buffers by render type; BufferSource records what was drawn.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Never draws anything: each getBuffer call makes a new Recorder that keeps vertex positions and
 * colours in call order, and endBatch only forgets them.
 */
public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType type);

	class BufferSource implements MultiBufferSource {
		public final List<RenderType> types = new ArrayList<>();
		public final List<Recorder> buffers = new ArrayList<>();

		@Override
		public VertexConsumer getBuffer(RenderType type) {
			Recorder r = new Recorder(type);
			types.add(type);
			buffers.add(r);
			return r;
		}

		public void endBatch() {
			types.clear();
			buffers.clear();
		}
	}

	class Recorder implements VertexConsumer {
		public final RenderType type;
		public final List<double[]> vertices = new ArrayList<>();
		public final List<float[]> colors = new ArrayList<>();

		public Recorder(RenderType type) {
			this.type = type;
		}

		@Override
		public VertexConsumer vertex(double x, double y, double z) {
			vertices.add(new double[] { x, y, z });
			return this;
		}

		@Override
		public VertexConsumer color(float r, float g, float b, float a) {
			colors.add(new float[] { r, g, b, a });
			return this;
		}
	}
}
