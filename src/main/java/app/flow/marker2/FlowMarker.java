/*
 * Empty marker interface; it declares no methods or constants.
 */
package app.flow.marker2;

public interface FlowMarker {}
