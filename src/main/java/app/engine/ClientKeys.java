package app.engine;

import collections.flow.AttributeKey;

import rd0.e0_2;

public abstract class ClientKeys {
    public static final AttributeKey clientConfigKey;
    public static final e0_2 callContextKey;

    static {
        callContextKey = new e0_2("call-context");
        clientConfigKey = new AttributeKey("client-config");
    }
}
