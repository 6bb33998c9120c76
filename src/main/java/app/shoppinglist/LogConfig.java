package app.shoppinglist;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LogConfig {
    public static final ComposableLambdaImpl logConfig = new ComposableLambdaImpl(-545718234, false, SpacerItemContent.INSTANCE);
}
