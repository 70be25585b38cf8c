/*
 * Renders the 32x32 jersey item the same way as its 64x64 counterpart. m_108829_ records the
 * stack, getTextureLocation asks JerseyTextureManager for that stack's texture, and getRenderType
 * builds its type from it.
 */
package net.mcreator.simplesoccer.jersey;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.simplesoccer.item.DynamicJerseyItem;
import net.mcreator.simplesoccer.item.model.DynamicJerseyItemModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.renderer.GeoItemRenderer;

/**
 * GeckoLib item renderer that swaps the model's texture for a per-stack
 * dynamic texture built from this jersey's saved design.
 */
public class DynamicJerseyItemRenderer extends GeoItemRenderer<DynamicJerseyItem> {

    private ItemStack currentStack = ItemStack.f_41583_;

    public DynamicJerseyItemRenderer() {
        super(new DynamicJerseyItemModel());
    }

    @Override
    public void m_108829_(ItemStack stack, ItemDisplayContext transformType, PoseStack poseStack,
                          MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Set before super runs, so texture lookups made during super's rendering see this stack
        // rather than the previously drawn one.
        currentStack = stack;
        super.m_108829_(stack, transformType, poseStack, bufferSource, packedLight, packedOverlay);
    }

    @Override
    public ResourceLocation getTextureLocation(DynamicJerseyItem animatable) {
        if (!currentStack.m_41619_()) {
            return JerseyTextureManager.getOrUpdateTexture(currentStack);
        }
        // Fallback when the check on currentStack fails, giving the model's own texture instead of
        // a dynamic one.
        return super.getTextureLocation(animatable);
    }

    @Override
    public RenderType getRenderType(DynamicJerseyItem animatable, ResourceLocation texture,
                                    MultiBufferSource bufferSource, float partialTick) {
        // Ignores the texture argument and recomputes it from currentStack, so the passed location
        // never overrides the per-stack one.
        return RenderType.m_110452_(getTextureLocation(animatable));
    }
}
