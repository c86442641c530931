// Stand-in for Minecraft's net.minecraft.util.text.TranslationTextComponent (not the real class): no language files are
// loaded, so the text is the key followed by its arguments.
package net.minecraft.util.text;

import java.util.Arrays;

public class TranslationTextComponent implements ITextComponent {
	private final String key;
	private final Object[] args;

	public TranslationTextComponent(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	public String getKey() {
		return key;
	}

	@Override
	public String getString() {
		if (args.length == 0)
			return key;
		return key + Arrays.stream(args).map(a -> a instanceof ITextComponent t ? t.getString() : String.valueOf(a)).toList();
	}

	/**
	 * Same as getString, while Minecraft's debug form also lists siblings and style.
	 */
	@Override
	public String toString() {
		return getString();
	}
}
