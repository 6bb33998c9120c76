// Stand-in for the minified class e0.s1_2 (androidx.compose.foundation.layout's Row.kt), for callers in
// compiled Compose form, which Kotlin callers cannot call with an explicit Composer. Only the member
// called: a is rowMeasurePolicy(horizontalArrangement, verticalAlignment), handed on to
// androidx.compose.foundation.layout.RowKt.
package e0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class s1_2 {
    private s1_2() {}

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment), called without a $changed mask. */
    public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0);
    }
}
