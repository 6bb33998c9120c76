/*
 * Implements Dagger's Factory for Moshi by delegating to NetworkModule.providesMoshi.
 */
package zendesk.guidekit.android.internal.di.module;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;

public final class NetworkModule_ProvidesMoshiFactory implements Factory<Moshi> {
    private final NetworkModule module;

    public NetworkModule_ProvidesMoshiFactory(NetworkModule module) {
        this.module = module;
    }

    public Moshi get() {
        return providesMoshi(this.module);
    }

    public static NetworkModule_ProvidesMoshiFactory create(NetworkModule module) {
        return new NetworkModule_ProvidesMoshiFactory(module);
    }

    /**
     * The module is called on each invocation, and a null Moshi is rejected by
     * checkNotNullFromProvides.
     */
    public static Moshi providesMoshi(NetworkModule instance) {
        Moshi moshi = instance.providesMoshi();
        dagger.internal.Preconditions.checkNotNullFromProvides(moshi);
        return moshi;
    }
}
