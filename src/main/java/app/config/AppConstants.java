/*
 * Creates one static composition local, shared, once at class load, passing a ProvidedValueFactory
 * built with 15 as its default-value factory.
 */
package app.config;

import app.screens.ProvidedValueFactory;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class AppConstants {
    public static final StaticProvidableCompositionLocal shared;

    static {
        ProvidedValueFactory factory = new ProvidedValueFactory(15);
        shared = new StaticProvidableCompositionLocal(factory);
    }
}
