/*
 * Builds a shared default text style and a composition-local key once at class load.
 * withDefaultFamily adds a font family to a style only when the style has none.
 */
package app.ui5;

import app.support3.CompositionLocalKey;
import app.text.TextStyle2;
import app.text.font.FontFamily2;
import app.text.style.LineAlignment;
import app.text.style.LineStyle;

public abstract class TextDefaults {
    public static final TextStyle2 defaultTextStyle;

    public static final CompositionLocalKey defaultBorders;

    static {
        LineStyle LineBreak;

        LineBreak = new LineStyle(LineAlignment.DEFAULT, 0);

        TextStyle2 defaultStyle = TextStyle2.DEFAULT;

        // Starts from TextStyle2.DEFAULT and applies the platform style and a LineStyle built from
        // LineAlignment.DEFAULT and 0.
        defaultTextStyle = TextStyle2.copyWithDefaults(0, 15204351, 0L, 0L, 0L, 0L, PlatformStyleDefaults.platformStyle, defaultStyle, null, null, LineBreak, null, null);

        defaultBorders = new CompositionLocalKey(BooleanAnswerType.bordersDefault);
    }

    public static TextStyle2 withDefaultFamily(TextStyle2 style, FontFamily2 family) {
        // A style that already has a font family is returned as the same instance, and the family
        // argument is ignored.
        if (style.spanStyle.fontFamily == null) {
            return TextStyle2.copyWithDefaults(0, 16777183, 0L, 0L, 0L, 0L, null, style, family, null, null, null, null);
        }

        return style;
    }
}
