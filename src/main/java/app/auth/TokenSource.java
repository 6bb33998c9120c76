/*
 * Declares an empty interface with no methods, which is usable only as a type.
 */
package app.auth;

public interface TokenSource {}
