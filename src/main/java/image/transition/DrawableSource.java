package image.transition;

import android.graphics.drawable.Drawable;

/**
 * Hands out the drawable a crossfade starts from; image.painter.EmptyDrawableSource has none.
 */
public interface DrawableSource {
    Drawable drawable();
}
