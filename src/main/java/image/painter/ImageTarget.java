/*
 * Load target tied to one AsyncImagePainter: it takes the size to load at from the painter's draw
 * size and turns a start callback into a Loading state. Error and success callbacks do nothing
 * here.
 */
package image.painter;

import android.graphics.drawable.Drawable;

import app.coroutines.state.MutableStateFlow;
import app.flow.mapper.SwitchedFlow;
import app.graphics.painter.Painter;
import app.http4.CalendarComposablesKt;
import app.imagesize.ImageSizeResolver;
import image.TargetCallbacks;
import image.loader.ExecuteContinuation;

public final class ImageTarget implements TargetCallbacks, ImageSizeResolver {
   public final AsyncImagePainter painter;

   public ImageTarget(final AsyncImagePainter painter) {
      this.painter = painter;
   }

   @Override
   public Object size(final ExecuteContinuation continuation) {
      MutableStateFlow size = this.painter.size;
      // Returns the first value emitted by SwitchedFlow(size, 11), suspending through the
      // continuation until one arrives.
      return CalendarComposablesKt.first(new SwitchedFlow(size, 11), continuation);
   }

   @Override
   public void onError(final Drawable drawable) {
   }

   @Override
   public void onStart(final Drawable drawable) {
      AsyncImagePainter target = this.painter;
      Painter placeholder;
      // A null start drawable still moves the painter to Loading, just with no painter to draw.
      if (drawable != null) {
         placeholder = target.createPainter(drawable);
      } else {
         placeholder = null;
      }

      target.updateState(new PainterStateLoading(placeholder));
   }

   @Override
   public void onSuccess(final Drawable drawable) {
   }
}
