/*
 * Holds one shared composable lambda, created once when the class loads, that wraps
 * CheckmarkVisibilityContent.INSTANCE.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class Defaults {
   public static final ComposableLambdaImpl defaultColors =
      new ComposableLambdaImpl(295434052, false, CheckmarkVisibilityContent.INSTANCE);
}
