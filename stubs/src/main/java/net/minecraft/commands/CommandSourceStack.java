// Stand-in for the game (Minecraft).
package net.minecraft.commands;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final Vec3 position;
	private final Entity entity;

	/**
	 * The game's constructor takes many more values.
	 */
	public CommandSourceStack(Vec3 position, Entity entity) {
		this.position = position;
		this.entity = entity;
	}

	public Vec3 getPosition() {
		return position;
	}

	public Entity getEntity() {
		return entity;
	}
}
