// Stand-in for the minified grab-bag androidx.compose.foundation.a, for callers in compiled Compose form
// (explicit Composer, $changed and $default masks), which Kotlin callers cannot call that way. Only the
// member called so: c is Image(painter, ...), handed on to androidx.compose.foundation.ImageKt.Image with
// the composer and masks as given. The other members (background, clickable ...) are mended in place.
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a {
    private a() {}

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    public static void c(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed,
            int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter,
                composer, changed, defaults);
    }

    /** Canvas(modifier, onDraw), called with an explicit Composer. */
    public static void b(Modifier modifier, Function1<? super DrawScope, Unit> onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    /** rememberScrollState(initial), with its $default mask; called with an explicit Composer. */
    public static ScrollState p(int initial, int defaults, Composer composer) {
        return ScrollKt.rememberScrollState(initial, composer, 0, defaults);
    }
}
