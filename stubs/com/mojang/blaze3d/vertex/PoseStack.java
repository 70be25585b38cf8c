// Stand-in for Minecraft 1.20.1 (not the game's code): a stack of JOML pose and normal matrices.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
	private final Deque<Pose> stack = new ArrayDeque<>();

	public PoseStack() {
		stack.add(new Pose(new Matrix4f(), new Matrix3f()));
	}

	public void m_85836_() {
		Pose p = last();
		stack.addLast(new Pose(new Matrix4f(p.pose), new Matrix3f(p.normal)));
	}

	public void pushPose() {
		m_85836_();
	}

	public void m_85849_() {
		stack.removeLast();
	}

	public void popPose() {
		m_85849_();
	}

	public void m_252880_(float x, float y, float z) {
		last().pose.translate(x, y, z);
	}

	public void translate(float x, float y, float z) {
		m_252880_(x, y, z);
	}

	/**
	 * Only the pose matrix is scaled here; in Minecraft, scale also adjusts the normal matrix.
	 */
	public void m_85841_(float x, float y, float z) {
		last().pose.scale(x, y, z);
	}

	public void scale(float x, float y, float z) {
		m_85841_(x, y, z);
	}

	public void m_252781_(Quaternionf q) {
		last().pose.rotate(q);
		last().normal.rotate(q);
	}

	public Pose last() {
		return stack.getLast();
	}

	public record Pose(Matrix4f pose, Matrix3f normal) {
	}
}
