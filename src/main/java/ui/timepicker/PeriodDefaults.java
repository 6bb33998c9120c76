/*
 * On class load, derives start, end and duration keys from the matching LazyDefaults entries
 * through FieldRegistry.lazy. It also creates one shared PeriodModel whose four constructor
 * arguments are all null.
 */
package ui.timepicker;

import base.FieldRegistry;
import base.KeyValueRef;

public abstract class PeriodDefaults {
    public static final KeyValueRef startKey;
    public static final KeyValueRef endKey;
    public static final KeyValueRef durationKey;
    public static final PeriodModel model;

    static {
        startKey = FieldRegistry.lazy(LazyDefaults.start);
        endKey = FieldRegistry.lazy(LazyDefaults.end);
        durationKey = FieldRegistry.lazy(LazyDefaults.duration);
        model = new PeriodModel(null, null, null, null);
    }
}
