/*
 * Declares no methods, so implementing it adds no obligations to a class.
 */
package app.misc;

public interface Helper {}
