/*
 * Spins the soccer ball models smoothly while GeckoLib draws them, by hooking the start of the
 * entity renderer's preRender. For the three ball entity types, it blends the previous and current
 * orientation quaternions by the partial tick. It then rotates the pose stack about the ball's
 * centre height. Any animated rotation on the "ball" bone is cleared so only this rotation is
 * applied, and every other entity is rendered unchanged.
 */
package net.mcreator.simplesoccer.mixins;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Optional;

import net.mcreator.simplesoccer.entity.SoccerAnimatedBallEntity;
import net.mcreator.simplesoccer.entity.TriondaAnimatedBallEntity;
import net.mcreator.simplesoccer.entity.TriondaFinalAnimatedBallEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;

import org.joml.Quaternionf;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

@Mixin(GeoEntityRenderer.class)
public class BallRotationMovementMixin {

    /**
     * remap = false keeps the method descriptor exactly as written instead of mapping it.
     */
    @Inject(
            method = "preRender(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/world/entity/Entity;Lsoftware/bernie/geckolib/cache/object/BakedGeoModel;Lnet/minecraft/client/renderer/MultiBufferSource;Lcom/mojang/blaze3d/vertex/VertexConsumer;ZFIIFFFF)V",
            at = @At("HEAD"),
            remap = false
    )
    private void rotateBall(
            PoseStack poseStack,
            Entity animatable,
            BakedGeoModel model,
            MultiBufferSource bufferSource,
            VertexConsumer buffer,
            boolean isReRender,
            float partialTick,
            int packedLight,
            int packedOverlay,
            float red,
            float green,
            float blue,
            float alpha,
            CallbackInfo ci
    ) {
        // q stays null for any entity that is not one of the three ball types, so those return
        // early without touching the pose stack.
        Quaternionf q = null;
        if (animatable instanceof SoccerAnimatedBallEntity soccerBall) {
            // The previous orientation is copied first because slerp writes its result into the
            // receiver, which keeps the entity's field unchanged.
            q = new Quaternionf(soccerBall.prevBallOrientation).slerp(soccerBall.ballOrientation, partialTick);
        } else if (animatable instanceof TriondaAnimatedBallEntity trionda) {
            q = new Quaternionf(trionda.prevBallOrientation).slerp(trionda.ballOrientation, partialTick);
        } else if (animatable instanceof TriondaFinalAnimatedBallEntity triondaFinal) {
            q = new Quaternionf(triondaFinal.prevBallOrientation).slerp(triondaFinal.ballOrientation, partialTick);
        }
        if (q == null) {
            return;
        }

        // Centre height in blocks, used when the model has no "ball" bone.
        float centerY = 0.25f;

        @SuppressWarnings("unchecked")
        GeoEntityRenderer<?> renderer = (GeoEntityRenderer<?>) (Object) this;

        Optional<GeoBone> bone = renderer.getGeoModel().getBone("ball");
        if (bone.isPresent()) {
            // Zero bone rotations to prevent double rotation
            centerY =  bone.get().getPivotY() / 16.0f ;
            bone.get().setRotX(0);
            bone.get().setRotY(0);
            bone.get().setRotZ(0);
        }

        // Moving up, rotating, then moving back down makes the ball turn about its centre rather
        // than the entity's base.
        poseStack.m_252880_(0.0f, centerY, 0.0f);
        poseStack.m_252781_(q);
        poseStack.m_252880_(0.0f, -centerY, 0.0f);
    }
}
