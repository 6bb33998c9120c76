/*
 * Exposes a Ktor HTTP client engine factory through one getter.
 */
package app.connectivity.check;

import io.ktor.client.engine.HttpClientEngineFactory;

public interface ConnectivityProvider {
    HttpClientEngineFactory<?> getConnectivity();
}
