/*
 * Holds one shared composable lambda that wraps PresetsContent.instance and is created at class
 * load.
 */
package app.settings4;

public abstract class Presets {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl defaults = new androidx.compose.runtime.internal.ComposableLambdaImpl(695500676, false, PresetsContent.instance);
}
