/*
 * Holds a shared coroutine name "call-context" and an attribute key "client-config", both created
 * once when the class loads.
 */
package app.engine;

import io.ktor.util.AttributeKey;

import kotlinx.coroutines.CoroutineName;

public abstract class ClientKeys {
    public static final AttributeKey clientConfigKey;
    public static final CoroutineName callContextKey;

    static {
        callContextKey = new CoroutineName("call-context");
        clientConfigKey = new AttributeKey("client-config");
    }
}
