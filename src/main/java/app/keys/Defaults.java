/*
 * Exposes the shared Constants instance to every implementing type as Default.
 */
package app.keys;

public interface Defaults {
    public static final Constants Default = Constants.Instance;
}
