/*
 * Declares a final class with no fields, methods or explicit constructor.
 */
package app.brand;

public final class EmptyModel {
}
