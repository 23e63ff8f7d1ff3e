/*
 * Converts a coordinate pair between Nether and Overworld scale according to the dimension the
 * entity stands in, then prints the result in chat. With Auto true the passed x and z are used.
 * Otherwise the command's X and Z arguments are read, so the command must define them as well as
 * Auto, or Brigadier throws.
 */
package net.belnonia.autoportalsearch.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.belnonia.autoportalsearch.CatLib;

public class AutoProcedure {
	public static void execute(double x, double z, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double strongholdX = 0;
		double strongholdZ = 0;
		// In the Nether the pair is multiplied by 8: X=100, Z=-30 prints X=800 Z=-240.
		if (Level.NETHER == entity.level().dimension()) {
			if (!BoolArgumentType.getBool(arguments, "Auto")) {
				strongholdX = DoubleArgumentType.getDouble(arguments, "X");
				strongholdZ = DoubleArgumentType.getDouble(arguments, "Z");
				double[] convertedCoords = CatLib.netherToOverworld(strongholdX, strongholdZ);
				CatLib.ChatUtils.sendStrongholdMessage("Coordinates in nether: X=" + (int)(convertedCoords[0]) + " Z=" + (int)(convertedCoords[1]));
			} else if (BoolArgumentType.getBool(arguments, "Auto")) {
				strongholdX = x;
				strongholdZ = z;
				double[] convertedCoords = CatLib.netherToOverworld(strongholdX, strongholdZ);
				CatLib.ChatUtils.sendStrongholdMessage("Coordinates in nether: X=" + (int)(convertedCoords[0]) + " Z=" + (int)(convertedCoords[1]));
			}
		} else if (Level.OVERWORLD == entity.level().dimension()) {
			if (!BoolArgumentType.getBool(arguments, "Auto")) {
				strongholdX = DoubleArgumentType.getDouble(arguments, "X");
				strongholdZ = DoubleArgumentType.getDouble(arguments, "Z");
				double[] convertedCoords = CatLib.overworldToNether(strongholdX, strongholdZ);
				CatLib.ChatUtils.sendStrongholdMessage("Coordinates in overworld: X=" + (int)(convertedCoords[0]) + " Z=" + (int)(convertedCoords[1]));
			} else if (BoolArgumentType.getBool(arguments, "Auto")) {
				strongholdX = x;
				strongholdZ = z;
				double[] convertedCoords = CatLib.overworldToNether(strongholdX, strongholdZ);
				CatLib.ChatUtils.sendStrongholdMessage("Coordinates in overworld: X=" + (int)(convertedCoords[0]) + " Z=" + (int)(convertedCoords[1]));
			}
		} else {
			CatLib.ChatUtils.sendStrongholdMessage("Error to convert");
		}
	}
}
