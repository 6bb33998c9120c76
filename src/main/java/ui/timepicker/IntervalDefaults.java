package ui.timepicker;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class IntervalDefaults {
    public static final Lazy key;
    public static final IntervalModel model;

    static {
        // The key is resolved lazily through the field registry.
        key = LazyKt.lazy(LazyDefaults.interval);
        model = new IntervalModel();
    }
}
