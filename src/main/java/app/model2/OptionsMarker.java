/*
 * Marker interface with no members, so implementers provide nothing.
 */
package app.model2;

public interface OptionsMarker {
}
