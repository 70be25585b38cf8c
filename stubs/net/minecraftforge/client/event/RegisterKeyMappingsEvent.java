// Stand-in for Forge 47 (not Forge's code): mod-bus event registering key mappings.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class RegisterKeyMappingsEvent extends Event implements IModBusEvent {
	public void register(KeyMapping key) {
		KeyMapping.ALL.put(key.getName(), key);
	}
}
