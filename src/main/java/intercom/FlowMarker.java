/*
 * Marker interface with no methods; implementing it adds only a type tag.
 */
package intercom;

public interface FlowMarker {
}
