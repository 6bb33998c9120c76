/*
 * Declares an empty marker interface with no members, so implementing it adds no behavior.
 */
package app.marker6;

public interface Marker {
}
