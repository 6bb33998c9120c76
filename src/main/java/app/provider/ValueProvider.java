/*
 * Supplies a single value on demand through get, which takes no arguments.
 */
package app.provider;

public interface ValueProvider {
    Object get();
}
