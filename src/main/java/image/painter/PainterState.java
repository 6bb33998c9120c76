package image.painter;

import app.graphics.painter.Painter;

/**
 * painter() may return null, as EmptyState does.
 */
public abstract class PainterState {
   public abstract Painter painter();
}
