/*
 * Declares a source whose single get method returns an untyped Object.
 */
package provider;

public interface ValueProvider {
    Object get();
}
