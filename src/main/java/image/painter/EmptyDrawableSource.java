/*
 * DrawableSource that supplies nothing: drawable() always returns null.
 */
package image.painter;

import android.graphics.drawable.Drawable;

import image.transition.DrawableSource;

public final class EmptyDrawableSource implements DrawableSource {
   @Override
   public final Drawable drawable() {
      return null;
   }
}
