package app.workout.screens;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class ServiceHolder {
    public static final DelegateHolder service;

    static {
        ProviderFactory providerFactory = new ProviderFactory(0);
        service = new DelegateHolder(new StaticProvidableCompositionLocal(providerFactory));
    }
}
