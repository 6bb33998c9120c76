/*
 * On class load, creates a key from FieldRegistry.lazy over LazyDefaults.interval and one shared
 * IntervalModel.
 */
package ui.timepicker;

import base.FieldRegistry;
import base.KeyValueRef;

public abstract class IntervalDefaults {
    public static final KeyValueRef key;
    public static final IntervalModel model;

    static {
        key = FieldRegistry.lazy(LazyDefaults.interval);
        model = new IntervalModel();
    }
}
