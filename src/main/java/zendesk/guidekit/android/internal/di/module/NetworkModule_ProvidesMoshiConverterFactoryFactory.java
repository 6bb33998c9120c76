/*
 * Implements Dagger's Factory for a JsonAdapterFactory, built by NetworkModule from a Moshi taken
 * from a Provider.
 */
package zendesk.guidekit.android.internal.di.module;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.json3.JsonAdapterFactory;

public final class NetworkModule_ProvidesMoshiConverterFactoryFactory implements Factory<JsonAdapterFactory> {
    private final NetworkModule module;
    private final Provider moshiProvider;

    public NetworkModule_ProvidesMoshiConverterFactoryFactory(NetworkModule module, Provider moshiProvider) {
        this.module = module;
        this.moshiProvider = moshiProvider;
    }

    /**
     * The Moshi provider is queried on every get, so each call asks the provider anew.
     */
    public JsonAdapterFactory get() {
        return providesMoshiConverterFactory(this.module, (Moshi) this.moshiProvider.get());
    }

    public static NetworkModule_ProvidesMoshiConverterFactoryFactory create(NetworkModule module, Provider moshiProvider) {
        return new NetworkModule_ProvidesMoshiConverterFactoryFactory(module, moshiProvider);
    }

    /**
     * A null result from the module method makes checkNotNullFromProvides throw instead of
     * returning null.
     */
    public static JsonAdapterFactory providesMoshiConverterFactory(NetworkModule instance, Moshi moshi) {
        JsonAdapterFactory factory = instance.providesMoshiConverterFactory(moshi);
        dagger.internal.Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }
}
