/*
 * Exposes one static Object, created once when the class loads, for shared use.
 */
package app.state7;

public abstract class LockHolder {
    public static final Object lock = new Object();
}
