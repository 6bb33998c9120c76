/*
 * Declares an empty marker interface with no methods for types to implement.
 */
package provider;

public interface Marker {
}
