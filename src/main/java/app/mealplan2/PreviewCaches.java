/*
 * Holds two composable lambdas created once at class load, one wrapping the spacer item content
 * and one wrapping ClearPreviewAction, each under its own fixed key.
 */
package app.mealplan2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PreviewCaches {

    public static final ComposableLambdaImpl spacerContent;

    public static final ComposableLambdaImpl clearPreviewContent;

    static {
        spacerContent = new ComposableLambdaImpl(1401016906, false, SpacerItemContent.INSTANCE);
        clearPreviewContent = new ComposableLambdaImpl(1694202631, false, ClearPreviewAction.INSTANCE);
    }
}
