/*
 * Holds one DelegateHolder, built once at class load, that wraps a static composition local. When
 * no value is provided, that local's default factory returns null.
 */
package app.workout.screens;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

public abstract class ServiceHolder {
    public static final DelegateHolder service;

    static {
        Function0 providerFactory = () -> null;
        service = new DelegateHolder(new StaticProvidableCompositionLocal(providerFactory));
    }
}
