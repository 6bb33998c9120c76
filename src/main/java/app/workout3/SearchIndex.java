/*
 * Declares an empty interface with no methods, usable only as a type.
 */
package app.workout3;

public interface SearchIndex {}
