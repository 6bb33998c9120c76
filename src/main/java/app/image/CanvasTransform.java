/*
 * Contract for drawing onto a Canvas and reporting the resulting pixel opacity.
 */
package app.image;

import android.graphics.Canvas;
import coil.transform.PixelOpacity;

public interface CanvasTransform {
    PixelOpacity transform(Canvas canvas);
}
