/*
 * Empty marker interface with no members, usable only as a type.
 */
package http.body;

public interface  DecodeFlowMarker {
}
