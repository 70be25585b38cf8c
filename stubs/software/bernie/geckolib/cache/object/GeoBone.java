// Stand-in for GeckoLib 4 (not GeckoLib's code): a model bone with its pivot (px), rotation (radians) and children.
package software.bernie.geckolib.cache.object;

import java.util.ArrayList;
import java.util.List;

public class GeoBone {
	private final String name;
	private final List<GeoBone> children = new ArrayList<>();
	private float pivotX, pivotY, pivotZ, rotX, rotY, rotZ;

	/**
	 * The parent and the flags are dropped here, whereas GeckoLib's bone keeps them, including the
	 * parent link that getParent returns.
	 */
	public GeoBone(GeoBone parent, String name, Boolean mirror, Double inflate, Boolean dontRender, Boolean reset) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<GeoBone> getChildBones() {
		return children;
	}

	public void updatePivot(float x, float y, float z) {
		pivotX = x;
		pivotY = y;
		pivotZ = z;
	}

	public void updateRotation(float x, float y, float z) {
		rotX = x;
		rotY = y;
		rotZ = z;
	}

	public float getPivotX() {
		return pivotX;
	}

	public float getPivotY() {
		return pivotY;
	}

	public float getPivotZ() {
		return pivotZ;
	}

	public float getRotX() {
		return rotX;
	}

	public float getRotY() {
		return rotY;
	}

	public float getRotZ() {
		return rotZ;
	}

	public void setRotX(float r) {
		rotX = r;
	}

	public void setRotY(float r) {
		rotY = r;
	}

	public void setRotZ(float r) {
		rotZ = r;
	}
}
