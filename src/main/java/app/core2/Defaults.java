/*
 * Exposes a static composition local whose default value is the Presets singleton, captured once
 * at class initialization.
 */
package app.core2;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class Defaults {
    public static final StaticProvidableCompositionLocal dispatcher;

    static {
        Presets instance = Presets.instance;
        dispatcher = new StaticProvidableCompositionLocal(instance);
    }
}
