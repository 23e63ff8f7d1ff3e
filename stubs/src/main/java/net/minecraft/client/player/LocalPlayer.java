// Stand-in for the game (Minecraft).
package net.minecraft.client.player;

import java.io.PrintStream;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LocalPlayer extends Entity {
	private final PrintStream screen;

	public LocalPlayer(Level level, Vec3 position, PrintStream screen) {
		super(level, position);
		this.screen = screen;
	}

	public void displayClientMessage(Component message, boolean overlay) {
		// Prints plain text and drops the styles the game would render.
		screen.println((overlay ? "[overlay] " : "[chat] ") + message.getString());
	}
}
