/*
 * Holds one static KeyValueRef created through FieldRegistry.create during class initialization.
 */
package app.lazy;

import app.keyvalue.Defaults;
import app.keyvalue.FieldRegistry;
import app.keyvalue.KeyValueRef;

public abstract class LazyConstants {
    public static final KeyValueRef lazyValue = FieldRegistry.create(Defaults.NONE, DefaultLazyInit.initializer);
}
