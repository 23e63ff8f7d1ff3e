/*
 * On the client, finds every Eye of Ender within 15 blocks of the given point. For each one it
 * turns the entity to face the eye, takes the resulting yaw as the throw direction and prints five
 * candidate positions ranked by sortChunksByRingProximity. It keeps no step state and needs only
 * one throw, storing that throw's position and yaw in the fields ending in 3.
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
import net.belnonia.autoportalsearch.CatLib;
import net.belnonia.autoportalsearch.network.AutoPortalSearchModVariables;

public class PlayerSimpleEyeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.isClientSide()) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The box spans 30 blocks per axis around the point and is ordered nearest first;
				// every entity type is collected, and eyes are picked out below.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(15), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof EyeOfEnder) {
						AutoPortalSearchModVariables.XLoc3 = x;
						AutoPortalSearchModVariables.ZLoc3 = z;
						// lookAt rotates the entity itself, so its view snaps to the eye, and
						// getYRot then reads that yaw as the ray direction.
						entity.lookAt(EntityAnchorArgument.Anchor.EYES,
								new Vec3(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ()));
						AutoPortalSearchModVariables.Yaw3 = entity.getYRot();

						// Sample candidate chunks along a single throw direction at the ring distances.
						double[] checkDistances = {2048, 5120, 8192, 11264, 14336};
						double[][] strongholdChunks = CatLib.findTargetChunkAlongRay(AutoPortalSearchModVariables.XLoc3,
								AutoPortalSearchModVariables.ZLoc3, AutoPortalSearchModVariables.Yaw3, checkDistances);
						double[][] sortedChunks = CatLib.sortChunksByRingProximity(strongholdChunks,
								AutoPortalSearchModVariables.XLoc3, AutoPortalSearchModVariables.ZLoc3);

						CatLib.ChatUtils.sendStrongholdMessage("List of possible coordinates:");
						// The printed radius is the rounded point's distance from the origin: yaw
						// 0 from (0,0) gives (0,2048), radius 2048.
						for (int i = 0; i < sortedChunks.length; i++) {
							double distFromCenter = Math.sqrt(sortedChunks[i][0] * sortedChunks[i][0]
									+ sortedChunks[i][1] * sortedChunks[i][1]);
							CatLib.ChatUtils.sendStrongholdMessage((i + 1) + ": X=" + (int) sortedChunks[i][0] + " Z="
									+ (int) sortedChunks[i][1] + " (Stronghold Spawn Radius: " + (int) distFromCenter + ")");
						}
					}
				}
			}
		}
	}
}
