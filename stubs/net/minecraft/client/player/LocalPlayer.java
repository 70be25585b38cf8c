// Stand-in for Minecraft 1.20.1 (not the game's code): the client's own player; it moves itself and sends its state to its ServerPlayer each tick.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Each tick, and on closing a container, queues a task on the server thread that hands the
 * matching ServerPlayer the state directly, instead of sending packets.
 */
public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(ClientLevel level) {
		super(level);
	}

	@Override
	public boolean isEffectiveAi() {
		return true;
	}

	public ServerPlayer serverPlayer() {
		MinecraftServer s = ServerLifecycleHooks.getCurrentServer();
		return s == null ? null : s.getPlayerList().getPlayer(m_20148_());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		ServerPlayer sp = serverPlayer();
		if (sp == null)
			return;
		double x = m_20185_(), y = m_20186_(), z = m_20189_();
		float yRot = m_146908_(), xRot = m_146909_(), headRot = m_6080_(), bodyRot = f_20883_;
		boolean onGround = m_20096_(), shift = m_6144_(), sprint = m_20142_();
		sp.f_8924_.execute(() -> sp.handleClientState(x, y, z, yRot, xRot, headRot, bodyRot, onGround, shift, sprint));
	}

	@Override
	public void m_6915_() {
		ServerPlayer sp = serverPlayer();
		if (sp != null)
			sp.f_8924_.execute(sp::doCloseContainer);
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		f_36096_ = f_36095_;
		Minecraft.m_91087_().m_91152_(null);
	}
}
