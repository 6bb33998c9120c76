/*
 * Holds four Compose snapshot states (an int, a float, a boolean flag that starts false and an
 * opaque object) so that composition tracks reads of them and recomposes after writes. DefaultSpec
 * saves only the int and the float as a Pair and builds a new model from that pair on restore. The
 * flag and the object therefore start fresh after a restore.
 */
package app.paywall.timer;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import kotlin.Pair;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;

public final class EmptyStateModel {
    public static final Saver DefaultSpec;
    public final MutableState filterState;
    public final IntState sizeState;
    public final FloatState scaleState;
    public final MutableState alphaState;

    static {
        // Saved as (index, progress); restored with both given (bit 4 replaces neither).
        DefaultSpec = SaverKt.Saver((scope, model) -> new Pair(((EmptyStateModel) model).sizeState.getIntValue(), ((EmptyStateModel) model).scaleState.getFloatValue()),
                saved -> new EmptyStateModel(((Number) ((Pair) saved).getFirst()).intValue(), ((Number) ((Pair) saved).getSecond()).floatValue(), 4));
    }

    /**
     * The bitmask i2 picks defaults: bit 1 resets i to 0 and bit 2 resets f to 0.0f, so new
     * EmptyStateModel(5, 0.3f, 3) starts at 0 and 0.0.
     */
    public EmptyStateModel(int i, float f, int i2) {
        if ((i2 & 1) != 0) {
            i = 0;
        }
        if ((i2 & 2) != 0) {
            f = 0.0f;
        }
        this.sizeState = SnapshotIntStateKt.mutableIntStateOf(i);
        this.scaleState = PrimitiveSnapshotStateKt.mutableFloatStateOf(f);
        Boolean valueOf = Boolean.FALSE;
        // Under structural equality, writing an equal value such as FALSE again is not a change,
        // while each new Object() in filterState always differs.
        SnapshotMutationPolicy emptyContext = SnapshotStateKt.structuralEqualityPolicy();
        this.alphaState = SnapshotStateKt.mutableStateOf(valueOf, emptyContext);
        this.filterState = SnapshotStateKt.mutableStateOf(new Object(), emptyContext);
    }

    public final int size() {
        return this.sizeState.getValue();
    }
}
