/*
 * Wraps TrackTitleContent.INSTANCE in one static ComposableLambdaImpl built once at class load.
 */
package app.player;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TrackTitleComposables {

    public static final ComposableLambdaImpl TRACK_TITLE = new ComposableLambdaImpl(-1281061277, false, TrackTitleContent.INSTANCE);

}
