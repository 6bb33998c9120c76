package app.player;

import app.compose.LayoutNode;

public abstract class AnimatedContentComposables {

    public static final LayoutNode ANIMATED_CONTENT = new LayoutNode(
            AnimatedContentRenderer.INSTANCE,
            false, -264992583);
    
}
