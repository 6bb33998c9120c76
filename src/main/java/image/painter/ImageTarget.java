package image.painter;

import android.graphics.drawable.Drawable;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow.mapper.SwitchedFlow;
import androidx.compose.ui.graphics.painter.Painter;
import kotlinx.coroutines.flow.FlowKt;
import coil.size.SizeResolver;
import coil.target.Target;
import kotlin.coroutines.Continuation;

public final class ImageTarget implements Target, SizeResolver {
   public final AsyncImagePainter painter;

   public ImageTarget(final AsyncImagePainter painter) {
      this.painter = painter;
   }

   @Override
   public Object size(final Continuation continuation) {
      MutableStateFlow size = this.painter.size;
      return FlowKt.first(new SwitchedFlow(size, 11), continuation);
   }

   @Override
   public void onError(final Drawable drawable) {
   }

   @Override
   public void onStart(final Drawable drawable) {
      AsyncImagePainter target = this.painter;
      Painter placeholder;
      if (drawable != null) {
         placeholder = target.createPainter(drawable);
      } else {
         placeholder = null;
      }

      // A null drawable still moves the painter to loading, with no placeholder painter.
      target.updateState(new PainterStateLoading(placeholder));
   }

   @Override
   public void onSuccess(final Drawable drawable) {
   }
}
