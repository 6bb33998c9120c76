package app.core2;

import x0.o3_2;

public abstract class Defaults {
    public static final o3_2 dispatcher;

    static {
        Presets instance = Presets.instance;
        // Built once at class load from the Presets singleton and shared.
        dispatcher = new o3_2(instance);
    }
}
