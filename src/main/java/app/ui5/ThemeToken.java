package app.ui5;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThemeToken {
    /**
     * Built from TokenContent.defaultToken with its own fixed key.
     */
    public static final ComposableLambdaImpl defaultToken = new ComposableLambdaImpl(996639038, false, TokenContent.defaultToken);
}
