/*
 * Single-method callback that turns a value and a key into a string.
 */
package app.codec;

public interface Resolver {
    String resolve(String value, String key);
}
