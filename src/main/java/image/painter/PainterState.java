/*
 * Base of the painter load states; each subclass names the painter it draws, or null when it draws
 * none.
 */
package image.painter;

import androidx.compose.ui.graphics.painter.Painter;

public abstract class PainterState {
   public abstract Painter painter();
}
