// Stand-in for the game (Minecraft).
package net.minecraft.world.entity;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
	private Level level;
	private Vec3 position;
	private float yRot;

	public Entity(Level level, Vec3 position) {
		moveTo(level, position);
	}

	/**
	 * Also switches the level, which the game's moveTo does not do; the entity leaves the old
	 * level's list first.
	 */
	public void moveTo(Level level, Vec3 position) {
		if (this.level != null)
			discard();
		this.level = level;
		this.position = position;
		level.entities.add(this);
	}

	public void discard() {
		level.entities.remove(this);
	}

	public Level level() {
		return level;
	}

	public Vec3 position() {
		return position;
	}

	public double getX() {
		return position.x();
	}

	public double getY() {
		return position.y();
	}

	public double getZ() {
		return position.z();
	}

	public float getYRot() {
		return yRot;
	}

	public double distanceToSqr(Vec3 point) {
		double dx = position.x() - point.x(), dy = position.y() - point.y(), dz = position.z() - point.z();
		return dx * dx + dy * dy + dz * dz;
	}

	// Yaw 0 faces +Z and 90 faces -X; only the yaw is kept, so the anchor's height does not matter.
	public void lookAt(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		yRot = (float) Math.toDegrees(Math.atan2(position.x() - target.x(), target.z() - position.z()));
	}
}
