/*
 * On class load, creates a range key through FieldRegistry.lazy and one RangeModel built from an
 * all-null BoundsModel and a new IntervalModel.
 */
package ui.timepicker;

import base.FieldRegistry;
import base.KeyValueRef;

public abstract class RangeDefaults {
    public static final KeyValueRef key;
    public static final RangeModel model;

    static {
        key = FieldRegistry.lazy(LazyDefaults.range);
        model = new RangeModel(new BoundsModel(null, null, null, null), new IntervalModel());
    }
}
