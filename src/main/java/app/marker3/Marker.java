/*
 * Declares no methods, so implementing it adds no obligations to a class.
 */
package app.marker3;

public interface Marker {}
