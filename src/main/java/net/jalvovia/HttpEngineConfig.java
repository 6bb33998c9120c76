/*
 * Engine configuration type that adds nothing to EngineConfig.
 */
package net.jalvovia;

import app.engine.EngineConfig;

public final class HttpEngineConfig extends EngineConfig {
}
