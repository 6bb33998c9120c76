/*
 * Empty abstract base for engine settings; HttpEngine.getConfig returns this type.
 */
package app.engine;

public abstract class EngineConfig {
}
