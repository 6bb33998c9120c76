package app.ui3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeDefaults {
    /**
     * Shared holder for AnimatedVisibilityContent, built once in a static field so every caller
     * reuses the same instance.
     */
    public static final ComposableLambdaImpl defaultStyle = new ComposableLambdaImpl(-1772307772, false, AnimatedVisibilityContent.INSTANCE);
}
