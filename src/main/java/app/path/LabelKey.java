/*
 * Groups tokens, a symbol, a weight, a font name and a locale. hashCode delegates to combinedHash,
 * whose static form lets callers compute the same value without building an instance.
 */
package app.path;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

// Hash is built from the symbol, the locale and the font name only
public final class LabelKey {
    public final List<Object> tokens;
    public final char symbol;
    public final double weight;
    public final String fontName;
    public final String locale;

    public LabelKey(ArrayList<Object> tokens, char symbol, double weight, String fontName, String locale) {
        this.tokens = tokens;
        this.symbol = symbol;
        this.weight = weight;
        this.fontName = fontName;
        this.locale = locale;
    }

    public static int combinedHash(char symbol, String locale, String fontName) {
        // Example: symbol 'A' (65) with a null locale gives (65 * 31 + 0) * 31 = 62465, and the
        // font name's hash is added to that. fontName must not be null, while a null locale hashes
        // as 0.
        int partial = (symbol * 31 + Objects.hashCode(locale)) * 31;
        return fontName.hashCode() + partial;
    }

    @Override
    public int hashCode() {
        return combinedHash(symbol, locale, fontName);
    }
}
