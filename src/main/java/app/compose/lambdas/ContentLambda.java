/*
 * Holds the arguments of one drawDot call (a float, a long, an index and a Compose changed mask)
 * and repeats that call each time it is invoked with a Composer, returning Unit.
 */
package app.compose.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda implements Function2 {
    public final float value;
    public final long someLong;
    public final int index;
    public final int changed;

    public ContentLambda(float value, int index, int changed, long someLong) {
        this.value = value;
        this.someLong = someLong;
        this.index = index;
        this.changed = changed;
    }

    /**
     * The second argument is only unboxed and its value is dropped; the Composer comes from the
     * first argument.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        float value = this.value;
        long someLong = this.someLong;
        int index = this.index;
        // The captured changed mask gets its lowest bit set and passes through updateChangedFlags
        // before drawDot sees it.
        PhaseIndicatorKt.drawDot(value, someLong, index, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
