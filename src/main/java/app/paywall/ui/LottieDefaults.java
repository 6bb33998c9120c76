/*
 * The wrapper is built once in the static initializer, with a fixed integer key and false as its
 * second argument.
 */
package app.paywall.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds the shared wrapped instance of {@link ComposableContentLambda}.
 */
public abstract class LottieDefaults {
    public static final ComposableLambdaImpl lambda;

    static {
        ComposableContentLambda defaultsLambda = ComposableContentLambda.INSTANCE;
        lambda = new ComposableLambdaImpl(-1584621716, false, defaultsLambda);
    }
}
