/*
 * Declares an empty interface; with no methods, implementing it adds only a type.
 */
package app.user2;

public interface Effect {}
