/*
 * Turns two Eye of Ender throws into one estimated stronghold position on the client, keeping
 * progress across calls in the static Step field. Each call faces the entity toward the nearest
 * eye within 15 blocks and reads its yaw. With Step 0 it stores the first position and yaw and
 * moves to Step 1. With Step 1 it stores the second, resets Step to 0 and intersects the two rays
 * with calculateStronghold.
 */
package net.belnonia.autoportalsearch.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.EyeOfEnder;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.belnonia.autoportalsearch.AutoPortalSearchMod;
import net.belnonia.autoportalsearch.CatLib;
import net.belnonia.autoportalsearch.network.AutoPortalSearchModVariables;

public class PlayerUseEyeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.isClientSide()) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(15),
						e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Both step branches return, so with Step at 0 or 1 only the nearest eye in
					// the list is used per call.
					if (entityiterator instanceof EyeOfEnder) {
						if (0 == AutoPortalSearchModVariables.Step) {
							AutoPortalSearchModVariables.XLoc1 = x;
							AutoPortalSearchModVariables.ZLoc1 = z;
							entity.lookAt(EntityAnchorArgument.Anchor.EYES,
									new Vec3(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ()));
							AutoPortalSearchModVariables.Yaw1 = entity.getYRot();

							CatLib.ChatUtils.sendLocalMessage("The calculation 1 is in progress, do not move until the eye of ender falls out");
							// After this, the next call with an eye in range counts as the second
							// throw, even if the player has moved since.
							AutoPortalSearchModVariables.Step = 1;
							AutoPortalSearchMod.LOGGER.info(0);
							return;
						} else if (1 == AutoPortalSearchModVariables.Step) {
							AutoPortalSearchModVariables.XLoc2 = x;
							AutoPortalSearchModVariables.ZLoc2 = z;
							entity.lookAt(EntityAnchorArgument.Anchor.EYES,
									new Vec3(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ()));
							AutoPortalSearchModVariables.Yaw2 = entity.getYRot();

							CatLib.ChatUtils.sendLocalMessage("The calculation 2 is in progress, do not move until the eye of ender falls out");
							// Step returns to 0 before the result is computed, so the next throw
							// starts a new pair whether or not the intersection succeeds.
							AutoPortalSearchModVariables.Step = 0;
							CatLib.ChatUtils.sendStrongholdMessage("DEBUG: x1=" + AutoPortalSearchModVariables.XLoc1 + " z1="
									+ AutoPortalSearchModVariables.ZLoc1 + " yaw1=" + AutoPortalSearchModVariables.Yaw1);

							CatLib.ChatUtils.sendStrongholdMessage("DEBUG: x2=" + AutoPortalSearchModVariables.XLoc2 + " z2="
									+ AutoPortalSearchModVariables.ZLoc2 + " yaw2=" + AutoPortalSearchModVariables.Yaw2);

							{
								double[] result = CatLib.calculateStronghold(AutoPortalSearchModVariables.XLoc1, AutoPortalSearchModVariables.ZLoc1,
										AutoPortalSearchModVariables.Yaw1, AutoPortalSearchModVariables.XLoc2, AutoPortalSearchModVariables.ZLoc2,
										AutoPortalSearchModVariables.Yaw2);

								// Null comes back when the yaws are nearly equal or opposite. det
								// equals sin(yaw2 - yaw1) and must reach 0.0001, which is about
								// 0.006 degrees apart.
								if (result != null) {
									CatLib.ChatUtils.sendStrongholdMessage("Stronhold cordinates~: X=" + (int) result[0] + " Z=" + (int) result[1]);
								} else {
									CatLib.ChatUtils.sendStrongholdMessage(
											"Error: You're probably throwing too close together.");
								}
							}
							AutoPortalSearchMod.LOGGER.info(1);
							return;
						} else {
							// A Step other than 0 or 1 is only logged and left unchanged.
							AutoPortalSearchMod.LOGGER.info(AutoPortalSearchModVariables.Step);
						}
					}
				}
			}
		}
	}
}
