// Stand-in for the game (Minecraft).
package net.minecraft.world.phys;

public class AABB {
	private final Vec3 min;
	private final Vec3 max;

	public AABB(Vec3 start, Vec3 end) {
		min = new Vec3(Math.min(start.x(), end.x()), Math.min(start.y(), end.y()), Math.min(start.z(), end.z()));
		max = new Vec3(Math.max(start.x(), end.x()), Math.max(start.y(), end.y()), Math.max(start.z(), end.z()));
	}

	public AABB inflate(double value) {
		return new AABB(new Vec3(min.x() - value, min.y() - value, min.z() - value), new Vec3(max.x() + value, max.y() + value, max.z() + value));
	}

	public boolean contains(Vec3 point) {
		return point.x() >= min.x() && point.x() < max.x() && point.y() >= min.y() && point.y() < max.y() && point.z() >= min.z() && point.z() < max.z();
	}
}
