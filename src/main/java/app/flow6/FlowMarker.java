/*
 * Empty marker interface declaring no members; implementers share only the type.
 */
package app.flow6;

public interface FlowMarker {
}
