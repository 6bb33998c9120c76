package app.workout.congrats;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Both states are built once when the class loads and are shared by every caller.
 */
public abstract class StateHolder {
    public static final ComposableLambdaImpl defaultState;
    public static final ComposableLambdaImpl invisibleState;

    static {
        AnimatedVisibilityContent fadeIn = AnimatedVisibilityContent.INSTANCE;
        invisibleState = new ComposableLambdaImpl(-1984734085, false, fadeIn);
        AnimatedVisibilityExitContent fadeOut = AnimatedVisibilityExitContent.INSTANCE;
        defaultState = new ComposableLambdaImpl(-1566729495, false, fadeOut);
    }
}
