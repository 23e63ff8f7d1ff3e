/*
 * Holds the stateless math and chat helpers that the eye-throw and coordinate procedures call. A
 * yaw becomes the direction (-sin, cos), so yaw 0 points along +Z. Two throws are intersected into
 * one point, or one throw is sampled at fixed distances and ranked. Nether and Overworld positions
 * are scaled by 8, and results reach the player through the two chat methods, which do nothing
 * while no player exists.
 */
package net.belnonia.autoportalsearch;

import java.util.Arrays;
import java.util.Comparator;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class CatLib {

    public static class ChatUtils {
        public static void sendStrongholdMessage(String message) {
            Minecraft mc = Minecraft.getInstance();
            if (mc.player != null) {
                Component prefix = Component.literal("[auto portal search] ")
                        .withStyle(style -> style.withColor(ChatFormatting.GOLD).withBold(true));
                Component content = Component.literal(message)
                        .withStyle(style -> style.withColor(ChatFormatting.WHITE));
                // copy() yields a mutable component, which append needs because prefix is typed as
                // plain Component.
                Component finalMessage = prefix.copy().append(content);
                // false puts the line in the chat log; sendLocalMessage passes true, which shows it above the
                // hotbar instead.
                mc.player.displayClientMessage(finalMessage, false);
            }
        }

        public static void sendLocalMessage(String message) {
            Minecraft mc = Minecraft.getInstance();
            if (mc.player != null) {
                mc.player.displayClientMessage(Component.literal(message), true);
            }
        }
    }

    // Intersects the two throw rays; returns null when they are nearly parallel.
    public static double[] calculateStronghold(double x1, double z1, double yaw1,
                                               double x2, double z2, double yaw2) {

        double rad1 = Math.toRadians(yaw1);
        double rad2 = Math.toRadians(yaw2);

        double dx1 = -Math.sin(rad1);
        double dz1 = Math.cos(rad1);

        double dx2 = -Math.sin(rad2);
        double dz2 = Math.cos(rad2);

        // det is the 2D cross product of the two directions; near zero the rays run parallel and
        // have no usable crossing.
        double det = dx1 * dz2 - dz1 * dx2;
        if (Math.abs(det) < 0.0001) {
            return null;
        }

        double dx = x2 - x1;
        double dz = z2 - z1;

        // Cramer's rule gives t1, the signed distance along ray 1 to the crossing. Example: (0,0)
        // at yaw 0 gives direction (0,1), and (100,50) at yaw 90 gives (-1,0). Then det=1 and
        // t1=(100*0-50*(-1))/1=50, so the result is (0,50).
        double t1 = (dx * dz2 - dz * dx2) / det;

        double strongholdX = x1 + t1 * dx1;
        double strongholdZ = z1 + t1 * dz1;

        return new double[]{strongholdX, strongholdZ};
    }

    /**
     * The Overworld is eight times the Nether scale: Nether (100,-25) maps to (800,-200).
     */
    public static double[] netherToOverworld(double x, double z) {
        double overworldX = x * 8.0;
        double overworldZ = z * 8.0;
        return new double[]{overworldX, overworldZ};
    }

    public static double[] overworldToNether(double x, double z) {
        double netherX = x / 8.0;
        double netherZ = z / 8.0;
        return new double[]{netherX, netherZ};
    }

    public static double[][] findTargetChunkAlongRay(double startX, double startZ,
                                                     double yaw, double[] distances) {

        double rad = Math.toRadians(yaw);
        double dx = -Math.sin(rad);
        double dz = Math.cos(rad);

        // One row per distance, each holding {x, z}; an empty distances array gives an empty
        // result.
        double[][] results = new double[distances.length][2];

        for (int i = 0; i < distances.length; i++) {
            double approxX = startX + dx * distances[i];
            double approxZ = startZ + dz * distances[i];

            // Rounds to the nearest multiple of 16, not down. For z=2058, 2058/16=128.625 rounds
            // to 129, giving 2064; x=5 gives 0.
            results[i][0] = Math.round(approxX / 16.0) * 16.0;
            results[i][1] = Math.round(approxZ / 16.0) * 16.0;
        }

        return results;
    }

    // Ranks candidates by distance to the nearest ring center, with a small penalty for distance from the player.
    public static double[][] sortChunksByRingProximity(double[][] chunks,
                                                       double playerX, double playerZ) {
        double[] ringCenters = {2048, 5120, 8192, 11264, 14336, 17408, 20480, 23552};

        // Sorts the caller's array in place and returns that same array, lowest score first.
        // Example with the player at (0,0): a point at (0,2100) is 52 from the 2048 ring and 2100
        // from the player, so it scores 52+315=367.
        Arrays.sort(chunks, Comparator.comparingDouble(chunk -> {
            double distFromCenter = Math.sqrt(chunk[0] * chunk[0] + chunk[1] * chunk[1]);

            double minRingDiff = Double.MAX_VALUE;
            for (double center : ringCenters) {
                double diff = Math.abs(distFromCenter - center);
                if (diff < minRingDiff) minRingDiff = diff;
            }

            double distFromPlayer = Math.sqrt(Math.pow(chunk[0] - playerX, 2) +
                    Math.pow(chunk[1] - playerZ, 2));

            return minRingDiff + (distFromPlayer * 0.15);
        }));

        return chunks;
    }
}
