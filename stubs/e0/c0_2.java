// Stand-in for the minified class e0.c0_2 (androidx.compose.foundation.layout's Column.kt), for callers in
// compiled Compose form, which Kotlin callers cannot call with an explicit Composer. Only the member
// called: a is columnMeasurePolicy(verticalArrangement, horizontalAlignment), handed on to
// androidx.compose.foundation.layout.ColumnKt.
package e0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class c0_2 {
    private c0_2() {}

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment), called without a $changed mask. */
    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
    }
}
