/*
 * Empty marker interface with no members for implementers to supply.
 */
package app.flow.sink;

public interface SinkMarker {}
