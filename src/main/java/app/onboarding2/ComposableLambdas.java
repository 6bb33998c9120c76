/*
 * Holds two Compose lambda objects, created once when the class loads, whose bodies are the
 * FinishedWorkoutsItem and SpacerItem singletons.
 */
package app.onboarding2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdas {
    public static final ComposableLambdaImpl headerLambda = new ComposableLambdaImpl(1359561988, false, FinishedWorkoutsItem.INSTANCE);
    public static final ComposableLambdaImpl footerLambda = new ComposableLambdaImpl(244379908, false, SpacerItem.INSTANCE);
}
