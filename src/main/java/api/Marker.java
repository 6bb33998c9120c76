/*
 * Declares an empty interface; with no methods, implementing it adds only a type.
 */
package api;

public interface Marker {}
