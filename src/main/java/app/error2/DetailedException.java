/*
 * Checked exception that carries only the message passed to Exception.
 */
package app.error2;

public final class DetailedException extends Exception {
    public DetailedException(String message) {
        super(message);
    }
}
