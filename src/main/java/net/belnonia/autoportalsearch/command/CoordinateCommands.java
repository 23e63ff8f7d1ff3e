/*
 * Registers three commands, auto, nethtoover and overtoneth, when the command-registration event
 * arrives, each with the argument tree built by register. Every accepted form runs one callback,
 * which passes the sender's current x and z plus the whole context to a procedure. The procedure
 * picks between those values and the typed X and Z. Auto also receives the sender's entity.
 */
package net.belnonia.autoportalsearch.command;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.belnonia.autoportalsearch.procedures.AutoProcedure;
import net.belnonia.autoportalsearch.procedures.NethToOverProcedure;
import net.belnonia.autoportalsearch.procedures.OverToNethProcedure;

@EventBusSubscriber
public class CoordinateCommands {
	/**
	 * Common signature, so that each procedure fits the single register method.
	 */
	private interface Conversion {
		void execute(double x, double z, CommandContext<CommandSourceStack> arguments);
	}

	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		register(event, "auto", (x, z, arguments) -> AutoProcedure.execute(x, z, arguments, arguments.getSource().getEntity()));
		register(event, "nethtoover", NethToOverProcedure::execute);
		register(event, "overtoneth", OverToNethProcedure::execute);
	}

	// <name> <Auto> [<X> <Z>]: runs when Auto is given, and again when X and Z follow it.
	private static void register(RegisterCommandsEvent event, String name, Conversion conversion) {
		// Both executable nodes share this callback, so only the context shows whether X and Z
		// were typed.
		Command<CommandSourceStack> command = arguments -> {
			conversion.execute(arguments.getSource().getPosition().x(), arguments.getSource().getPosition().z(), arguments);
			return 0;
		};
		event.getDispatcher().register(Commands.literal(name).then(Commands.argument("Auto", BoolArgumentType.bool()).executes(command)
				.then(Commands.argument("X", DoubleArgumentType.doubleArg()).then(Commands.argument("Z", DoubleArgumentType.doubleArg()).executes(command)))));
	}
}
