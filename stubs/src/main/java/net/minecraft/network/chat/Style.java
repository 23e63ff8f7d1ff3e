// Stand-in for the game (Minecraft).
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/**
 * The game's Style keeps a TextColor, not a ChatFormatting.
 */
public record Style(ChatFormatting color, Boolean bold) {
	public static final Style EMPTY = new Style(null, null);

	public Style withColor(ChatFormatting color) {
		return new Style(color, bold);
	}

	public Style withBold(Boolean bold) {
		return new Style(color, bold);
	}
}
