/*
 * Keeps one ComposableLambdaImpl around DurationTextContent, under a fixed key and untracked.
 */
package app.player.ui;

public abstract class DurationTextHolder {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl durationTextContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(715769634, false, DurationTextContent.INSTANCE);
}
