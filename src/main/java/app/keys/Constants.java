/*
 * Holds a shared default LongKey and a single Constants instance.
 */
package app.keys;

public final class Constants {
    public static final LongKey DefaultKey = new LongKey(x0.ComposeHelpers.sizeUnspecified());
    public static final Constants Instance = new Constants();
}
