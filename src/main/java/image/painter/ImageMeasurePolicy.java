/*
 * Measure policy that ignores its measurables and sizes the layout from the constraints through
 * TimeSpanPacked.widthOf and heightOf. It passes SwitchCallback(3) as the layout's final argument.
 */
package image.painter;

import java.util.List;

import app.callbacks.SwitchCallback;
import app.layout.MeasurePolicy;
import app.layout.MeasureResult;
import app.layout.MeasureScope;
import app.unit.TimeSpanPacked;

public final class ImageMeasurePolicy implements MeasurePolicy {
   public static final ImageMeasurePolicy INSTANCE = new ImageMeasurePolicy();

   @Override
   public final MeasureResult measure(final MeasureScope scope, final List measurables, final long constraints) {
      return MeasureScope.layout(scope, TimeSpanPacked.widthOf(constraints), TimeSpanPacked.heightOf(constraints), new SwitchCallback(3));
   }
}
