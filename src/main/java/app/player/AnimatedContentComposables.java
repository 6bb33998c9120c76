/*
 * Wraps the animated content renderer in one static ComposableLambdaImpl, created once at class
 * load with fixed arguments.
 */
package app.player;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AnimatedContentComposables {

    public static final ComposableLambdaImpl ANIMATED_CONTENT = new ComposableLambdaImpl(-264992583, false, AnimatedContentRendererKt.getAnimatedContentRenderer());
    
}
