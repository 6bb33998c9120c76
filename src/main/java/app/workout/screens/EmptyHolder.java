/*
 * A stateless class exposing a shared instance created at class load.
 */
package app.workout.screens;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
