/*
 * Declares an empty interface; with no methods, implementing it adds only a type.
 */
package hooks2;

public interface Hook {}
