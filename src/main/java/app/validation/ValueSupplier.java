/*
 * Interface with one method that computes and returns a value.
 */
package app.validation;

public interface ValueSupplier {
    Object compute();
}
