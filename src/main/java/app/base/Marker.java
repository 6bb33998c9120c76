/*
 * Declares an interface with no members, so implementing it adds no methods to supply.
 */
package app.base;

public interface Marker {
}
