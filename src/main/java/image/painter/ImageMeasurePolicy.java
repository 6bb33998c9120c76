package image.painter;

import java.util.List;

import app.callbacks.SwitchCallback;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import app.unit.TimeSpanPacked;

/**
 * Takes its size straight from the constraints; the measurables list does not affect the result.
 */
public final class ImageMeasurePolicy implements MeasurePolicy {
   public static final ImageMeasurePolicy INSTANCE = new ImageMeasurePolicy();

   @Override
   public final MeasureResult measure(final MeasureScope scope, final List measurables, final long constraints) {
      return MeasureScope.layout$default(scope, TimeSpanPacked.widthOf(constraints), TimeSpanPacked.heightOf(constraints), null, new SwitchCallback(3), 4, null);
   }
}
