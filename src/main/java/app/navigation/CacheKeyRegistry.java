/*
 * Holds three composable lambdas, each built once at class load. Each one wraps a singleton
 * content object under a fixed integer key, with the tracked flag set to false.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CacheKeyRegistry {
    public static final ComposableLambdaImpl keyA = new ComposableLambdaImpl(1892213425, false, DefaultRouteContent.instance);
    public static final ComposableLambdaImpl keyB = new ComposableLambdaImpl(541803315, false, FallbackRouteContent.instance);
    public static final ComposableLambdaImpl keyC = new ComposableLambdaImpl(745157576, false, ProductGroupSourceComposable.instance);
}
