// Stand-in for the minified class e0.u_2 (androidx.compose.foundation.layout's Box.kt), for callers in
// compiled Compose form, which Kotlin callers cannot call with an explicit Composer. Only the members
// called: a is Box(modifier) and c is rememberBoxMeasurePolicy(alignment, propagateMinConstraints),
// each handed on to androidx.compose.foundation.layout.BoxKt.
package e0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class u_2 {
    private u_2() {}

    /** Box(modifier): an empty box. */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints), called without a $changed mask. */
    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }
}
