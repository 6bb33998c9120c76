/*
 * Computes the value from ProvidedValueFactory mode 29 on first access. The lazy has no
 * synchronization, so concurrent first reads may run the factory more than once.
 */
package app.workout.screens;

import app.screens.ProvidedValueFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyHolder {
    public static final Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProvidedValueFactory(29));
}
