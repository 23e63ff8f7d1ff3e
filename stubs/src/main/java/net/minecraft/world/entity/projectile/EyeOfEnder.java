// Stand-in for the game (Minecraft).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Never moves, unlike the game's flying eye.
 */
public class EyeOfEnder extends Entity {
	public EyeOfEnder(Level level, Vec3 position) {
		super(level, position);
	}
}
