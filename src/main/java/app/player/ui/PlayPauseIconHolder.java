/*
 * Keeps one ComposableLambdaImpl around PlayPauseIconContent, under a fixed key and untracked.
 */
package app.player.ui;

public abstract class PlayPauseIconHolder {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl playPauseContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1202685406, false, PlayPauseIconContent.INSTANCE);
}
