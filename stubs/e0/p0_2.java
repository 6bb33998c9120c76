// Stand-in for the minified class e0.p0_2 (androidx.compose.foundation.layout's FlowLayout.kt), for callers
// in compiled Compose form, which Kotlin callers cannot call with an explicit Composer. Only the member
// called: c is FlowRow's rowMeasurementHelper(horizontalArrangement, verticalArrangement,
// maxItemsInEachRow), handed on to androidx.compose.foundation.layout.FlowLayoutKt.
package e0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

public final class p0_2 {
    private p0_2() {}

    /** rowMeasurementHelper(horizontalArrangement, verticalArrangement, maxItemsInMainAxis), no $changed mask. */
    public static MeasurePolicy c(Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement,
            int maxItemsInMainAxis, Composer composer) {
        return FlowLayoutKt.rowMeasurementHelper(horizontalArrangement, verticalArrangement, maxItemsInMainAxis,
                composer, 0);
    }
}
