// Stand-in for NeoForge (FML).
package net.neoforged.fml.event;

public interface IModBusEvent {
}
