// Stand-in for Brigadier.
package com.mojang.brigadier.builder;

import java.util.Map;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	private final String literal;

	private LiteralArgumentBuilder(String literal) {
		this.literal = literal;
	}

	public static <S> LiteralArgumentBuilder<S> literal(String name) {
		return new LiteralArgumentBuilder<>(name);
	}

	/**
	 * Brigadier has no parse here, since its literal command nodes do the matching.
	 */
	@Override
	public void parse(String word, Map<String, Object> parsed) throws CommandSyntaxException {
		if (!word.equals(literal))
			throw new CommandSyntaxException("Unknown command: " + word);
	}
}
