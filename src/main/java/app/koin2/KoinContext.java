/*
 * Keeps a global, mutable KoinApplication reference; requireApplication throws
 * IllegalStateException until something assigns the static field.
 */
package app.koin2;

public final class KoinContext {
    public static org.koin.core.KoinApplication application;
    public static final KoinContext INSTANCE = new KoinContext();

    public final org.koin.core.KoinApplication requireApplication() {
        org.koin.core.KoinApplication current = application;
        if (current == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        return current;
    }
}
