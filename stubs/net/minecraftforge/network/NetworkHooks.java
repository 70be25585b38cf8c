// Stand-in for Forge 47 (not Forge's code): spawn packets and menu opening.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	private static int containerId;

	public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
		return new PlayMessages.SpawnEntity(entity);
	}

	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		// Ids cycle from 1 to 100 in one counter for all players; Forge uses each player's own
		// container counter.
		int id = containerId = containerId % 100 + 1;
		AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
		if (menu == null)
			return;
		player.f_36096_ = menu;
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		buf.m_130064_(pos);
		Component title = provider.m_5446_();
		Minecraft mc = Minecraft.m_91087_();
		// Forge sends an open-screen packet; here the client screen opens directly, and only for
		// the local player.
		if (mc.f_91074_ != null && mc.f_91074_.m_20148_().equals(player.m_20148_()))
			mc.execute(() -> {
				LocalPlayer p = mc.f_91074_;
				MenuType<AbstractContainerMenu> type = (MenuType<AbstractContainerMenu>) menu.m_6772_();
				AbstractContainerMenu m = type.create(id, p.m_150109_(), buf);
				p.f_36096_ = m;
				mc.m_91152_(MenuScreens.create(type, m, p.m_150109_(), title));
			});
		player.initMenu(menu);
	}
}
