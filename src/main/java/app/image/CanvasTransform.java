package app.image;

import android.graphics.Canvas;

/**
 * Draws onto a canvas it is given and returns the outcome.
 */
public interface CanvasTransform {
    CanvasResult transform(Canvas canvas);
}
