// Stand-in for Forge 47 (not Forge's code): a capability, one per type name.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
