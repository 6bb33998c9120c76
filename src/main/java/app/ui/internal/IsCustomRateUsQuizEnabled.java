/*
 * Builder for lazy layout content. The constructor runs the given block against the new instance,
 * and the block adds intervals through addInterval or ContentModel's helpers. getIntervals returns
 * the same list the block filled.
 */
package app.ui.internal;

import androidx.compose.foundation.lazy.layout.MutableIntervalList;

import kotlin.jvm.functions.Function1;

// Builder scope that collects content intervals
public final class IsCustomRateUsQuizEnabled extends androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent implements ContentModel {
    /**
     * Field initializers run before the constructor body, so the list exists when the builder
     * block starts adding.
     */
    public final MutableIntervalList intervals = new MutableIntervalList();

    public IsCustomRateUsQuizEnabled(Function1 function1) {
        // the builder block runs against this instance right away
        function1.invoke(this);
    }

    public final void addInterval(int count, Function1 function1, Function1 function12, androidx.compose.runtime.internal.ComposableLambdaImpl layoutNode) {
        CheckRegistrationEmailResponseApiModel interval = new CheckRegistrationEmailResponseApiModel(
                function1, function12, layoutNode);

        this.intervals.addInterval(count, interval);
    }

    @Override
    public final MutableIntervalList getIntervals() {
        return intervals;
    }
}
