/*
 * Abstract checked exception adding nothing to Exception; only subclasses can be instantiated.
 */
package app.error2;

public abstract class FailureException extends Exception {
}
