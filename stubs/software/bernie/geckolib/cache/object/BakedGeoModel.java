// Stand-in for GeckoLib 4 (not GeckoLib's code): the bones of a geo json file, read from the classpath with gson.
package software.bernie.geckolib.cache.object;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public record BakedGeoModel(List<GeoBone> topLevelBones) {
	public Optional<GeoBone> getBone(String name) {
		LinkedList<GeoBone> todo = new LinkedList<>(topLevelBones);
		while (!todo.isEmpty()) {
			GeoBone b = todo.poll();
			if (b.getName().equals(name))
				return Optional.of(b);
			todo.addAll(b.getChildBones());
		}
		return Optional.empty();
	}

	public static BakedGeoModel load(ResourceLocation id) {
		String path = "assets/" + id.m_135827_() + "/" + id.m_135815_();
		InputStream in = BakedGeoModel.class.getClassLoader().getResourceAsStream(path);
		if (in == null)
			throw new IllegalArgumentException("No geo model at " + path);
		List<JsonObject> pending = new LinkedList<>();
		try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			JsonArray bones = new JsonParser().parse(r).getAsJsonObject().getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject().getAsJsonArray("bones");
			if (bones != null)
				for (JsonElement e : bones)
					pending.add(e.getAsJsonObject());
		} catch (Exception e) {
			throw new IllegalStateException("Bad geo model " + path, e);
		}
		Map<String, GeoBone> byName = new HashMap<>();
		List<GeoBone> top = new ArrayList<>();
		while (!pending.isEmpty()) {
			if (!pending.removeIf(b -> {
				String parent = b.has("parent") ? b.get("parent").getAsString() : null;
				if (parent != null && !byName.containsKey(parent))
					return false;
				GeoBone p = parent == null ? null : byName.get(parent);
				// Bones here carry no cubes, and their mirror, inflate and render flags are fixed,
				// whereas GeckoLib bakes each bone's cubes from the file and reads those flags.
				GeoBone bone = new GeoBone(p, b.get("name").getAsString(), false, 0.0, false, false);
				float[] pv = vec(b, "pivot"), rot = vec(b, "rotation");
				bone.updatePivot(-pv[0], pv[1], pv[2]);
				bone.updateRotation((float) Math.toRadians(-rot[0]), (float) Math.toRadians(-rot[1]), (float) Math.toRadians(rot[2]));
				(p == null ? top : p.getChildBones()).add(bone);
				byName.put(bone.getName(), bone);
				return true;
			}))
				throw new IllegalStateException("Bone without its parent in " + path);
		}
		return new BakedGeoModel(top);
	}

	private static float[] vec(JsonObject o, String key) {
		float[] v = new float[3];
		if (o.has(key))
			for (int i = 0; i < 3; i++)
				v[i] = o.getAsJsonArray(key).get(i).getAsFloat();
		return v;
	}
}
