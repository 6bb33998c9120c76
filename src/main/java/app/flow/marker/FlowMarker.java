/*
 * An empty interface that declares nothing, so implementing it adds only a type.
 */
package app.flow.marker;

public interface FlowMarker {}
