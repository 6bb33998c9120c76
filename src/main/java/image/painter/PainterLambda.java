package image.painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.thread.MiscComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Keeps every argument so renderPainterContent can be called again with the same values.
 */
public final class PainterLambda implements Function2 {
   public final Modifier modifier;
   public final AsyncImagePainter painter;
   public final String contentDescription;
   public final Alignment layoutModifier;
   public final ContentScale sizeSpec;
   public final float alpha;
   public final ColorFilter colorFilter;
   public final boolean clipToBounds;
   public final int changed;

   public PainterLambda(final Modifier modifier, final AsyncImagePainter painter, final String contentDescription, final Alignment layoutModifier, final ContentScale sizeSpec, final float alpha, final ColorFilter colorFilter, final boolean clipToBounds, final int changed) {
      this.modifier = modifier;
      this.painter = painter;
      this.contentDescription = contentDescription;
      this.layoutModifier = layoutModifier;
      this.sizeSpec = sizeSpec;
      this.alpha = alpha;
      this.colorFilter = colorFilter;
      this.clipToBounds = clipToBounds;
      this.changed = changed;
   }

   @Override
   public final Object invoke(final Object composer, final Object changedArg) {
      // The lowest bit is ORed into changed. changedArg does not affect the call.
      MiscComposablesKt.renderPainterContent(this.modifier, this.painter, this.contentDescription, this.layoutModifier, this.sizeSpec, this.alpha, this.colorFilter, this.clipToBounds, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
