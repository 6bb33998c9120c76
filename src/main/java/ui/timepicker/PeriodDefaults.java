package ui.timepicker;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class PeriodDefaults {
    public static final Lazy startKey;
    public static final Lazy endKey;
    public static final Lazy durationKey;
    public static final PeriodModel model;

    static {
        // The three keys are lazy; the model starts with all four parts unset.
        startKey = LazyKt.lazy(LazyDefaults.start);
        endKey = LazyKt.lazy(LazyDefaults.end);
        durationKey = LazyKt.lazy(LazyDefaults.duration);
        model = new PeriodModel(null, null, null, null);
    }
}
