// Stand-in for Brigadier.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> commands = new ArrayList<>();

	public void register(LiteralArgumentBuilder<S> command) {
		commands.add(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> parsed = new HashMap<>();
		List<ArgumentBuilder<S, ?>> options = commands;
		ArgumentBuilder<S, ?> node = null;
		for (String word : input.trim().split(" +")) {
			CommandSyntaxException error = new CommandSyntaxException("Incorrect argument for command: " + word);
			node = null;
			// Takes the first option that accepts each space-split word and never backtracks,
			// whereas Brigadier weighs every matching child node.
			for (ArgumentBuilder<S, ?> option : options) {
				try {
					option.parse(word, parsed);
					node = option;
					break;
				} catch (CommandSyntaxException e) {
					error = e;
				}
			}
			if (node == null)
				throw error;
			options = node.getArguments();
		}
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.getCommand().run(new CommandContext<>(source, parsed));
	}
}
