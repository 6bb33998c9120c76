// Stand-in for the minified grab-bag androidx.compose.ui.graphics.a, for callers in compiled form.
// Only the members callers use: c and d are Color(int) and Color(long), which hand on to
// androidx.compose.ui.graphics.ColorKt (a Color is its packed long value in compiled code).
package androidx.compose.ui.graphics;

public final class a {
    private a() {}

    /** Color(argb): a colour from an ARGB int. */
    public static long c(int color) {
        return ColorKt.Color(color);
    }

    /** Color(argb): a colour from an ARGB long (the low 32 bits). */
    public static long d(long color) {
        return ColorKt.Color(color);
    }
}
