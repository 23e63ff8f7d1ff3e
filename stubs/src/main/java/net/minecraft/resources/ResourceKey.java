// Stand-in for the game (Minecraft).
package net.minecraft.resources;

public final class ResourceKey<T> {
}
