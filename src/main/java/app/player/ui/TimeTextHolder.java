/*
 * Keeps one ComposableLambdaImpl around TimeTextContent under a fixed key.
 */
package app.player.ui;

public abstract class TimeTextHolder {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl timeTextContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1338804927, false, TimeTextContent.INSTANCE);
}
