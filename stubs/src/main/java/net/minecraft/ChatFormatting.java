// Stand-in for the game (Minecraft).
package net.minecraft;

public enum ChatFormatting {
	GOLD, WHITE
}
