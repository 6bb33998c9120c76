/*
 * Exposes one shared, stateless instance through the static INSTANCE field.
 */
package app.common2;

public final class DefaultInstanceHolder {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
