/*
 * Exposes one value that a ConfigModuleKeys initializer creates lazily under synchronization, and
 * resolves its Koin instance from the global context.
 */
package app.pelnozo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import app.setup.ConfigModuleKeys;

public final class LazyHolder implements KoinComponent {
    /**
     * SYNCHRONIZED makes the initializer run once even if several threads race on first access.
     */
    public final Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ConfigModuleKeys(this, 12));

    @Override
    public final Koin getKoin() {
        // Looked up on every call rather than cached in this object.
        return GlobalContext.INSTANCE.get();
    }
}
