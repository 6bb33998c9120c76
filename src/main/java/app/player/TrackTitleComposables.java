package app.player;

import app.compose.LayoutNode;

public abstract class TrackTitleComposables {

    public static final LayoutNode TRACK_TITLE = new LayoutNode(
            TrackTitleContent.INSTANCE,
            false, -1281061277);

}
