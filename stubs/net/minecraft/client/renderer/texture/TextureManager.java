// Stand-in for Minecraft 1.20.1 (not the game's code): textures by id.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class TextureManager {
	private final Map<ResourceLocation, AbstractTexture> byId = new HashMap<>();

	public void m_118495_(ResourceLocation id, AbstractTexture texture) {
		byId.put(id, texture);
	}

	public AbstractTexture m_118506_(ResourceLocation id) {
		return byId.get(id);
	}
}
