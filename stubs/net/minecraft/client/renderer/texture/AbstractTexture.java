// Stand-in for Minecraft 1.20.1 (not the game's code): a texture.
package net.minecraft.client.renderer.texture;

public abstract class AbstractTexture {
}
