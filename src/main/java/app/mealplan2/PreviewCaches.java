package app.mealplan2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared composable lambdas, created once when the class loads.
 */
public abstract class PreviewCaches {

    public static final ComposableLambdaImpl spacerContent;

    public static final ComposableLambdaImpl clearPreviewContent;

    static {
        // One instance per lambda avoids new objects per recomposition; the integer is its
        // composition key.
        spacerContent = new ComposableLambdaImpl(SpacerItemContent.INSTANCE, false, 1401016906);
        clearPreviewContent = new ComposableLambdaImpl(ClearPreviewAction.INSTANCE, false, 1694202631);
    }
}
