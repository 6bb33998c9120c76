/*
 * Defines a concrete class with no fields or methods beyond the default constructor.
 */
package app.core.base;

public class EmptyMarker {
}
