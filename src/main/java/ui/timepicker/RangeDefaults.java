package ui.timepicker;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class RangeDefaults {
    public static final Lazy key;
    public static final RangeModel model;

    static {
        // The key is resolved lazily, while the model is built eagerly with all bounds unset.
        key = LazyKt.lazy(LazyDefaults.range);
        model = new RangeModel(new BoundsModel(null, null, null, null), new IntervalModel());
    }
}
