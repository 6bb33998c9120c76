/*
 * Builds two Compose lambda wrappers once, at class load, each wrapping a shared singleton content
 * object under a fixed integer key, and exposes them as constants.
 */
package app.compose.lambdas;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class Specs {
    public static final ComposableLambdaImpl fadeInSpec;
    public static final ComposableLambdaImpl fadeOutSpec;

    static {
        fadeInSpec = new ComposableLambdaImpl(-1869922263, false, SearchFieldContent.INSTANCE);
        fadeOutSpec = new ComposableLambdaImpl(-243103392, false, HintFieldContent.INSTANCE);
    }
}
