package app.ui5;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ColorTokens {
    /**
     * Each tint pairs its content with its own fixed integer key.
     */
    public static final ComposableLambdaImpl DefaultTint = new ComposableLambdaImpl(-636475396, false, TokenContent.defaultTint);
    public static final ComposableLambdaImpl AltTint = new ComposableLambdaImpl(-771938130, false, TokenContent.altTint);
}
