/*
 * Renders the lime cleats armor through GeckoLib with CleatsLimeModel, binding only the two boot
 * slots to named bones.
 */
package net.mcreator.simplesoccer.client.renderer;

import net.mcreator.simplesoccer.item.CleatsLimeItem;
import net.mcreator.simplesoccer.item.model.CleatsLimeModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class CleatsLimeArmorRenderer extends GeoArmorRenderer<CleatsLimeItem> {
    public CleatsLimeArmorRenderer() {
        super(new CleatsLimeModel());

        // All eight slots receive a non-null bone, but only rightBoot and leftBoot carry names;
        // the head, body, arm and leg slots get empty-named placeholders.
        this.head = new GeoBone(null, "", false, 0.0, false, false);
        this.body = new GeoBone(null, "", false, 0.0, false, false);
        this.rightArm = new GeoBone(null, "", false, 0.0, false, false);
        this.leftArm = new GeoBone(null, "", false, 0.0, false, false);
        this.rightLeg = new GeoBone(null, "", false, 0.0, false, false);
        this.leftLeg = new GeoBone(null, "", false, 0.0, false, false);
        this.rightBoot = new GeoBone(null, "armorRightBoot", false, 0.0, false, false);
        this.leftBoot = new GeoBone(null, "armorLeftBoot", false, 0.0, false, false);
    }

    @Override
    public RenderType getRenderType(CleatsLimeItem animatable, ResourceLocation texture, MultiBufferSource bufferSource,
                                    float partialTick) {
        // Builds the render type from getTextureLocation on each call instead of the texture
        // argument, so it matches the texture this renderer reports.
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }

}
