/*
 * Marker interface with no members; implementing it adds no behaviour.
 */
package app.engine;

public interface EngineMarker {
}
