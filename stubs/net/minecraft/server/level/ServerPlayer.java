// Stand-in for Minecraft 1.20.1 (not the game's code): the server side of the player; its position comes from its LocalPlayer, its menu's changed slots go to it.
package net.minecraft.server.level;

import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	private boolean awaitingTeleport;

	public ServerPlayer(MinecraftServer server, ServerLevel level) {
		super(level);
		f_8924_ = server;
	}

	@Override
	public boolean isEffectiveAi() {
		return false;
	}

	private void toClient(Consumer<LocalPlayer> c) {
		Minecraft mc = Minecraft.m_91087_();
		LocalPlayer p = mc.f_91074_;
		if (p != null && p.m_20148_().equals(m_20148_()))
			mc.execute(() -> c.accept(p));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		f_36096_.m_38946_();
	}

	// A slot of the menu goes to the same slot of his client's open menu with the same id, or of his inventory menu.
	public void initMenu(AbstractContainerMenu menu) {
		int id = menu.f_38840_;
		menu.setSynchronizer((stack, slot) -> toClient(p -> {
			AbstractContainerMenu m = p.f_36096_.f_38840_ == id ? p.f_36096_ : id == 0 ? p.f_36095_ : null;
			if (m != null && slot < m.f_38839_.size())
				m.f_38839_.get(slot).m_5852_(stack);
		}));
	}

	@Override
	public void m_6915_() {
		doCloseContainer();
		toClient(LocalPlayer::clientSideCloseContainer);
	}

	public void doCloseContainer() {
		f_36096_.m_6877_(this);
		f_36096_ = f_36095_;
	}

	@Override
	public void m_6885_() {
		Abilities a = m_150110_();
		toClient(p -> {
			p.m_150110_().f_35934_ = a.f_35934_;
			p.m_150110_().f_35935_ = a.f_35935_;
			p.m_150110_().f_35936_ = a.f_35936_;
			p.m_150110_().f_35937_ = a.f_35937_;
		});
	}

	@Override
	public void m_6021_(double x, double y, double z) {
		super.m_6021_(x, y, z);
		awaitingTeleport = true;
		toClient(p -> {
			p.m_7678_(x, y, z, p.m_146908_(), p.m_146909_());
			f_8924_.execute(() -> awaitingTeleport = false);
		});
	}

	public void handleClientState(double x, double y, double z, float yRot, float xRot, float headRot, float bodyRot, boolean onGround, boolean shift, boolean sprint) {
		if (awaitingTeleport)
			return;
		if (!m_20159_())
			m_6034_(x, y, z);
		m_146922_(yRot);
		m_146926_(xRot);
		m_5616_(headRot);
		m_5618_(bodyRot);
		m_6853_(onGround);
		m_20260_(shift);
		m_6858_(sprint);
	}
}
