/*
 * Renders the 64 jersey armor through GeckoLib over all eight armor slots. Whenever currentStack
 * holds an item, it swaps in a per-stack texture from Jersey64TextureManager; otherwise it falls
 * back to the parent's texture. getRenderType goes through the same lookup, so the chosen texture
 * is the one drawn.
 */
package net.mcreator.simplesoccer.client.renderer;

import net.mcreator.simplesoccer.item.DynamicJersey64Item;
import net.mcreator.simplesoccer.item.model.DynamicJersey64Model;
import net.mcreator.simplesoccer.jersey.Jersey64TextureManager;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class DynamicJersey64ArmorRenderer extends GeoArmorRenderer<DynamicJersey64Item> {

    /**
     * Starts as the empty stack and is read on every texture lookup. The dynamic texture only
     * applies after a real stack has been assigned here before rendering.
     */
    public ItemStack currentStack = ItemStack.f_41583_;

    public DynamicJersey64ArmorRenderer() {
        super(new DynamicJersey64Model());

        this.head = new GeoBone(null, "armorHead", false, 0.0, false, false);
        this.body = new GeoBone(null, "armorBody", false, 0.0, false, false);
        this.rightArm = new GeoBone(null, "armorRightArm", false, 0.0, false, false);
        this.leftArm = new GeoBone(null, "armorLeftArm", false, 0.0, false, false);
        this.rightLeg = new GeoBone(null, "armorRightLeg", false, 0.0, false, false);
        this.leftLeg = new GeoBone(null, "armorLeftLeg", false, 0.0, false, false);
        this.rightBoot = new GeoBone(null, "armorRightBoot", false, 0.0, false, false);
        this.leftBoot = new GeoBone(null, "armorLeftBoot", false, 0.0, false, false);
    }

    @Override
    public ResourceLocation getTextureLocation(DynamicJersey64Item animatable) {
        // getOrUpdateTexture runs on every lookup while the stack holds an item; an empty stack
        // skips it and uses the parent's texture.
        if (!currentStack.m_41619_()) {
            return Jersey64TextureManager.getOrUpdateTexture(currentStack);
        }
        return super.getTextureLocation(animatable);
    }

    @Override
    public RenderType getRenderType(DynamicJersey64Item animatable, ResourceLocation texture,
                                    MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }

}
