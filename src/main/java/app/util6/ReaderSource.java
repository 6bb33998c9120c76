/*
 * An empty interface type that declares no members and extends nothing.
 */
package app.util6;

public interface ReaderSource {
}
