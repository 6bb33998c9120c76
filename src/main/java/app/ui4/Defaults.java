package app.ui4;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class Defaults {
    /**
     * Single shared composable content built once when the class loads.
     */
    public static final ComposableLambdaImpl defaultStyle = new ComposableLambdaImpl(957573221, false, DefaultStyleContent.INSTANCE);
}
