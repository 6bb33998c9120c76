/*
 * Restartable Compose block that captures the arguments of MiscComposablesKt.renderPainterContent
 * for one AsyncImagePainter and replays the call with the composer it is given.
 */
package image.painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.graphics.ComposeColorFilter;
import app.layout.SizeSpec;
import app.support3.ComposeHelpers;
import app.support3.Composer;
import app.thread.MiscComposablesKt;
import modifier.LayoutModifier;
import modifier.Modifier2;

public final class PainterLambda implements Function2 {
   public final Modifier2 modifier;
   public final AsyncImagePainter painter;
   public final String contentDescription;
   public final LayoutModifier layoutModifier;
   public final SizeSpec sizeSpec;
   public final float alpha;
   public final ComposeColorFilter colorFilter;
   public final boolean clipToBounds;
   /**
    * The caller's change-flag word for renderPainterContent's parameters.
    */
   public final int changed;

   public PainterLambda(final Modifier2 modifier, final AsyncImagePainter painter, final String contentDescription, final LayoutModifier layoutModifier, final SizeSpec sizeSpec, final float alpha, final ComposeColorFilter colorFilter, final boolean clipToBounds, final int changed) {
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
      // OR-ing in 1 forces the replayed call to recompose instead of skipping. updateChangedFlags
      // then adjusts the flags for a restart, and changedArg is ignored.
      MiscComposablesKt.renderPainterContent(this.modifier, this.painter, this.contentDescription, this.layoutModifier, this.sizeSpec, this.alpha, this.colorFilter, this.clipToBounds, (Composer)composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
