package app.lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class LazyConstants {
    /**
     * Registered once at class load, with no default and the DefaultLazyInit initializer.
     */
    public static final Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, DefaultLazyInit.initializer);
}
