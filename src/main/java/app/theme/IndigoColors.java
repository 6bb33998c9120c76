package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Indigo palette; class loading evaluates the fields and the static block in source order.
 */
public final class IndigoColors {
    public static final IndigoColors INSTANCE = new IndigoColors();

    public static final long Shade1 = ColorKt.Color(4294944764L);
    public static final long Shade2 = ColorKt.Color(4294927353L);

    // Shades that have no field of their own are still evaluated in order.
    static {
        ColorKt.Color(4287959945L);
    }

    /**
     * This literal is written as an int, so its alpha byte is lower and the shade is partly
     * transparent.
     */
    public static final long Shade4 = ColorKt.Color(1726300126);

    /** The palette's main shade, Shade2: the paywall offer's card border and discount badge. */
    public static final long base = Shade2;
}
