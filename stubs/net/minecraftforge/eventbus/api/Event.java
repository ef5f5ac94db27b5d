// Host stand-in of Forge 28 for building and running the mod; not Forge.
package net.minecraftforge.eventbus.api;

public class Event {
}
