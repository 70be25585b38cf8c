/*
 * Renders the 64x64 jersey item through GeckoLib with a texture built from the stack being drawn.
 * m_108829_ stores the incoming stack in currentStack before delegating. getTextureLocation turns
 * that stack into a cached dynamic texture via Jersey64TextureManager, and getRenderType builds
 * its type from that location. currentStack is shared state between these calls, so the texture
 * always follows whichever stack was last passed to m_108829_.
 */
package net.mcreator.simplesoccer.jersey;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.simplesoccer.item.DynamicJersey64Item;
import net.mcreator.simplesoccer.item.model.DynamicJersey64ItemModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class DynamicJersey64ItemRenderer extends GeoItemRenderer<DynamicJersey64Item> {

    /**
     * Starts as ItemStack.f_41583_ so getTextureLocation has a non-null stack even before the
     * first m_108829_ call.
     */
    private ItemStack currentStack = ItemStack.f_41583_;

    public DynamicJersey64ItemRenderer() {
        super(new DynamicJersey64ItemModel());
    }

    @Override
    public void m_108829_(ItemStack stack, ItemDisplayContext transformType, PoseStack poseStack,
                          MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        currentStack = stack;
        super.m_108829_(stack, transformType, poseStack, bufferSource, packedLight, packedOverlay);
    }

    @Override
    public ResourceLocation getTextureLocation(DynamicJersey64Item animatable) {
        if (!currentStack.m_41619_()) {
            return Jersey64TextureManager.getOrUpdateTexture(currentStack);
        }
        return super.getTextureLocation(animatable);
    }

    @Override
    public RenderType getRenderType(DynamicJersey64Item animatable, ResourceLocation texture,
                                    MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110452_(getTextureLocation(animatable));
    }
}
