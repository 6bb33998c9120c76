/*
 * Declares FlowMarker, a public interface with no members to implement.
 */
package flow;

public interface FlowMarker {}
