/*
 * Holds seven composable lambdas, each created once at class load. Each one wraps a singleton
 * block under its own fixed integer key, with tracking turned off.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ExtensionRegistry {
    /**
     * Every field is a public static final, so all readers share the same lambda instance. The
     * wrapped objects are passed the same way whatever their names suggest.
     */
    public static final ComposableLambdaImpl keyA = new ComposableLambdaImpl(-1340814338, false, GetCompletedWorkoutsCountForReviewUseCase.instance);
    public static final ComposableLambdaImpl keyB = new ComposableLambdaImpl(-218535139, false, GetLaunchCountForReviewUseCase.instance);
    public static final ComposableLambdaImpl keyC = new ComposableLambdaImpl(2026023259, false, FlowContinuation.instance);
    public static final ComposableLambdaImpl keyD = new ComposableLambdaImpl(-1146664838, false, DefinitionModuleKeys.instance);
    public static final ComposableLambdaImpl keyE = new ComposableLambdaImpl(-24385639, false, EmptyRouteContent.instance);
    public static final ComposableLambdaImpl keyF = new ComposableLambdaImpl(209709362, false, PreviewRouteContent.instance);
    public static final ComposableLambdaImpl keyG = new ComposableLambdaImpl(1331988561, false, EmailArgComposable.instance);
}
