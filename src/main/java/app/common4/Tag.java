/*
 * Declares an empty interface with no methods, usable only as a type marker.
 */
package app.common4;

public interface Tag {
}
