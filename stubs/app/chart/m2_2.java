// Stand-in for the minified class app.chart.m2_2 (material3's MaterialTheme.kt), for callers in compiled Compose form,
// which Kotlin callers cannot call with an explicit Composer. Only the member called: a is
// MaterialTheme(colorScheme, shapes, typography, content) with the caller's masks, handed on to material3's
// MaterialThemeKt (app.dashboard.ComposableContent2's case 2, the theme theme.ProvideTheme wraps its content in).
package app.chart;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class m2_2 {
    private m2_2() {}

    /** MaterialTheme(colorScheme, shapes, typography, content) with the caller's changed and defaults masks. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(ColorScheme colorScheme, Shapes shapes, Typography typography, ComposableLambda content,
            Composer composer, int changed, int defaults) {
        MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, (kotlin.jvm.functions.Function2) content, composer,
                changed, defaults);
    }
}
