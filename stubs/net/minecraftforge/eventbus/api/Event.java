// Stand-in for Forge 47 (not Forge's code): event base.
package net.minecraftforge.eventbus.api;

public class Event {
}
