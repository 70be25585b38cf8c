// Stand-in for Forge 47 (not Forge's code): base of objects that gather capabilities through AttachCapabilitiesEvent; invalidated caps answer empty until revived.
package net.minecraftforge.common.capabilities;

import java.util.*;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class CapabilityProvider<B> implements ICapabilityProvider {
	private final Class<B> baseClass;
	private Map<ResourceLocation, ICapabilityProvider> caps = Map.of();
	private boolean valid = true;

	protected CapabilityProvider(Class<B> baseClass) {
		this.baseClass = baseClass;
	}

	public final void gatherCapabilities() {
		AttachCapabilitiesEvent<B> e = new AttachCapabilitiesEvent<>(baseClass, (B) this);
		MinecraftForge.EVENT_BUS.post(e);
		caps = e.getCapabilities();
	}

	/**
	 * Only the flag changes here; Forge also runs the invalidation listeners that were added
	 * through AttachCapabilitiesEvent.
	 */
	public void invalidateCaps() {
		valid = false;
	}

	public void reviveCaps() {
		valid = true;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (!valid)
			return LazyOptional.empty();
		for (ICapabilityProvider p : caps.values()) {
			LazyOptional<T> o = p.getCapability(cap, side);
			if (o.isPresent())
				return o;
		}
		return LazyOptional.empty();
	}

	public CompoundTag serializeCaps() {
		CompoundTag t = new CompoundTag();
		caps.forEach((k, p) -> {
			if (p instanceof INBTSerializable<?> s)
				t.m_128365_(k.toString(), s.serializeNBT());
		});
		return t;
	}

	public void deserializeCaps(CompoundTag t) {
		caps.forEach((k, p) -> {
			if (p instanceof INBTSerializable s && t.m_128441_(k.toString()))
				s.deserializeNBT(t.m_128423_(k.toString()));
		});
	}
}
