package app.workout.screens;

import x0.o3_2;

public abstract class ServiceHolder {
    public static final DelegateHolder service;

    static {
        ProviderFactory providerFactory = new ProviderFactory(0);
        service = new DelegateHolder(new o3_2(providerFactory));
    }
}
