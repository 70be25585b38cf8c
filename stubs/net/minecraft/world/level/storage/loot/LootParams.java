// Stand-in for Minecraft 1.20.1 (not the game's code): loot parameters (only the builder is used).
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootParams {
	public static class Builder {
		private final ServerLevel level;
		private final Map<LootContextParam<?>, Object> params = new HashMap<>();

		public Builder(ServerLevel level) {
			this.level = level;
		}

		public <T> Builder m_287289_(LootContextParam<T> p, T value) {
			if (value == null)
				params.remove(p);
			else
				params.put(p, value);
			return this;
		}

		@SuppressWarnings("unchecked")
		public <T> T m_287159_(LootContextParam<T> p) {
			return (T) params.get(p);
		}
	}
}
