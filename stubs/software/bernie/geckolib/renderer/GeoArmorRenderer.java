// Stand-in for GeckoLib 4 (not GeckoLib's code): worn armor drawn from a GeckoLib model; the armor bones of other slots stay hidden.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;

@SuppressWarnings("rawtypes")
public class GeoArmorRenderer<T extends Item & GeoItem> extends HumanoidModel implements GeoRenderer<T> {
	protected final GeoModel<T> model;
	protected T animatable;
	protected GeoBone head, body, rightArm, leftArm, rightLeg, leftLeg, rightBoot, leftBoot;
	protected Entity currentEntity;
	protected ItemStack currentStack;
	protected EquipmentSlot currentSlot;
	protected HumanoidModel<?> baseModel;

	public GeoArmorRenderer(GeoModel<T> model) {
		super(HumanoidModel.createMesh().m_171576_().bake());
		this.model = model;
	}

	@Override
	public GeoModel<T> getGeoModel() {
		return model;
	}

	@Override
	public T getAnimatable() {
		return animatable;
	}

	@Override
	public long getInstanceId(T animatable) {
		return currentEntity == null ? 0 : currentEntity.m_19879_();
	}

	@SuppressWarnings("unchecked")
	public void prepForRender(Entity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> baseModel) {
		currentEntity = entity;
		currentStack = stack;
		currentSlot = slot;
		this.baseModel = baseModel;
		animatable = (T) stack.m_41720_();
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Partial tick is passed as 0 here, whereas GeckoLib passes the current frame's partial
		// tick.
		defaultRender(poseStack, animatable, Minecraft.getInstance().renderBuffers().bufferSource(), 0, packedLight, packedOverlay, red, green, blue, alpha);
	}

	private boolean slotShows(int i) {
		return currentSlot == null || switch (currentSlot) {
		case HEAD -> i == 0;
		case CHEST -> i >= 1 && i <= 3;
		case LEGS -> i == 4 || i == 5;
		case FEET -> i >= 6;
		default -> false;
		};
	}

	@Override
	public void renderRecursively(PoseStack poseStack, T animatable, GeoBone bone, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender,
			float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// This stub never sets the bone fields, so nothing is hidden unless a subclass fills them,
		// whereas GeckoLib looks them up by name before each render and copies the wearer's pose
		// onto them.
		GeoBone[] all = { head, body, rightArm, leftArm, rightLeg, leftLeg, rightBoot, leftBoot };
		for (int i = 0; i < all.length; i++)
			if (all[i] != null && all[i].getName().equals(bone.getName()) && !slotShows(i))
				return;
		GeoRenderer.super.renderRecursively(poseStack, animatable, bone, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
