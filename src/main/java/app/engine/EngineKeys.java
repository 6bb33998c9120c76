/*
 * Holds one attribute key named "EngineCapabilities", created once when the class loads.
 */
package app.engine;

import io.ktor.util.AttributeKey;

import io.ktor.client.plugins.HttpTimeoutCapability;

public abstract class EngineKeys {
    public static final AttributeKey CAPABILITIES_KEY;

    static {
        CAPABILITIES_KEY = new AttributeKey("EngineCapabilities");
        kotlin.collections.SetsKt.setOf(HttpTimeoutCapability.INSTANCE);
    }
}
