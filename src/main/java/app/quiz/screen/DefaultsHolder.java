/*
 * Holds one shared composable lambda around DefaultOptionsContent, created when the class loads.
 */
package app.quiz.screen;

public abstract class DefaultsHolder {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl defaultOptions = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1245640445, false, DefaultOptionsContent.INSTANCE);
}
