// Stand-in for Minecraft 1.15.2's interface of this name, not the real one: a piece of chat text.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
