package zendesk.guidekit.android.internal.di.module;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;

/**
 * Dagger factory with no caching: each get fetches a Moshi from moshiProvider and calls the module
 * again.
 */
public final class NetworkModule_ProvidesMoshiConverterFactoryFactory implements Factory<qg0.a> {
    private final NetworkModule module;
    private final sc0.a moshiProvider;

    public NetworkModule_ProvidesMoshiConverterFactoryFactory(NetworkModule module, sc0.a moshiProvider) {
        this.module = module;
        this.moshiProvider = moshiProvider;
    }

    public qg0.a get() {
        // The provider's value is cast to Moshi, so a different type throws ClassCastException.
        return providesMoshiConverterFactory(this.module, (Moshi) this.moshiProvider.get());
    }

    public static NetworkModule_ProvidesMoshiConverterFactoryFactory create(NetworkModule module, sc0.a moshiProvider) {
        return new NetworkModule_ProvidesMoshiConverterFactoryFactory(module, moshiProvider);
    }

    public static qg0.a providesMoshiConverterFactory(NetworkModule instance, Moshi moshi) {
        qg0.a factory = instance.providesMoshiConverterFactory(moshi);
        n20.g_2.d(factory);
        return factory;
    }
}
