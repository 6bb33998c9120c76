/*
 * Restartable Compose block that captures every argument of ImageContentComposables.imageContent
 * and makes that call again with the composer it is given. This lets the call rerun with the same
 * inputs on recomposition.
 */
package image.painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import app.images.ImageContentComposables;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class ImageContentLambda implements Function2 {
   public final ImageRequestNode node;
   public final Modifier modifier;
   public final Painter painter;
   public final String contentDescription;
   public final Alignment layoutModifier;
   public final ContentScale sizeSpec;
   public final float alpha;
   public final ColorFilter colorFilter;
   public final boolean clipToBounds;
   /**
    * changed holds the caller's change flags and defaults holds the caller's default mask; both
    * are captured so the replay matches the original call.
    */
   public final int changed;
   public final int defaults;

   public ImageContentLambda(final ImageRequestNode node, final Modifier modifier, final Painter painter, final String contentDescription, final Alignment layoutModifier, final ContentScale sizeSpec, final float alpha, final ColorFilter colorFilter, final boolean clipToBounds, final int changed, final int defaults) {
      this.node = node;
      this.modifier = modifier;
      this.painter = painter;
      this.contentDescription = contentDescription;
      this.layoutModifier = layoutModifier;
      this.sizeSpec = sizeSpec;
      this.alpha = alpha;
      this.colorFilter = colorFilter;
      this.clipToBounds = clipToBounds;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(final Object composer, final Object changedArg) {
      // OR-ing in 1 sets the force bit so the replayed call recomposes instead of skipping.
      // updateChangedFlags then adjusts the captured flags for a restart, and the changedArg
      // passed in is ignored.
      ImageContentComposables.imageContent(this.node, this.modifier, this.painter, this.contentDescription, this.layoutModifier, this.sizeSpec, this.alpha, this.colorFilter, this.clipToBounds, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
      return Unit.INSTANCE;
   }
}
