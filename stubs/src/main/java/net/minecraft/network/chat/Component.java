// Stand-in for the game (Minecraft).
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

/**
 * In the game, Component is an interface, and literal gives a MutableComponent.
 */
public class Component {
	private final String text;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.EMPTY;

	private Component(String text) {
		this.text = text;
	}

	public static Component literal(String text) {
		return new Component(text);
	}

	public Component withStyle(UnaryOperator<Style> styler) {
		style = styler.apply(style);
		return this;
	}

	public Component copy() {
		Component copy = new Component(text);
		copy.style = style;
		copy.siblings.addAll(siblings);
		return copy;
	}

	public Component append(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	public String getString() {
		StringBuilder whole = new StringBuilder(text);
		siblings.forEach(sibling -> whole.append(sibling.getString()));
		return whole.toString();
	}
}
