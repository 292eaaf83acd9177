// Plain stand-in of Forge (the host), see README: an event.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
