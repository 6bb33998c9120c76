/*
 * One shared SerialKind instance, created at class load, with no state of its own.
 */
package app.descriptor;

public final class NullKind extends SerialKind {
    public static final NullKind INSTANCE;

    static {
        INSTANCE = new NullKind();
    }
}
