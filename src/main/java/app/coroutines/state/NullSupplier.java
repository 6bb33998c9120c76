/*
 * Stateless Function0 whose invoke always returns null. Share INSTANCE instead of creating new
 * objects.
 */
package app.coroutines.state;

import kotlin.jvm.functions.Function0;

public final class NullSupplier implements Function0 {
    public static final NullSupplier INSTANCE = new NullSupplier();

    @Override
    public final Object invoke() {
        return null;
    }
}
