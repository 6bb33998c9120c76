/*
 * Interface for an error that can describe itself as text.
 */
package app.validation;

public interface ValidationError {

    String describe();
}
