package app.core2;

import kotlin.jvm.functions.Function0;

/**
 * The default of app.core2.Defaults' composition local, which has none: reading the local where
 * nothing provides it fails (as the app's other locals do, app.cache.release.LocalNavigatorDefault).
 */
public final class Presets implements Function0<Object> {
    public static final Presets instance = new Presets();

    private Presets() {
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal dispatcher not provided");
    }
}
