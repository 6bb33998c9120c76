package app.paywall.ui;

import app.runtime.LambdaWrapper;

/**
 * Holds the shared wrapped instance of {@link DefaultsLambda}.
 */
public abstract class LottieDefaults {
    public static final LambdaWrapper lambda;

    static {
        // Built once at class initialisation, so every caller shares this one wrapper.
        DefaultsLambda defaultsLambda = DefaultsLambda.INSTANCE;
        lambda = new LambdaWrapper(defaultsLambda, false, -1584621716);
    }
}
