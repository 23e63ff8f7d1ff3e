/*
 * Divides a coordinate pair by 8 with overworldToNether and prints it. It uses the passed x and z
 * when the Auto argument is true, and the command's X and Z arguments otherwise. Example: 800 and
 * -240 print as X=100 Z=-30, and the int cast drops any fraction toward zero.
 */
package net.belnonia.autoportalsearch.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.belnonia.autoportalsearch.CatLib;

public class NethToOverProcedure {
	public static void execute(double x, double z, CommandContext<CommandSourceStack> arguments) {
		double strongholdX = 0;
		double strongholdZ = 0;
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
	}
}
