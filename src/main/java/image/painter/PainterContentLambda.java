/*
 * Restartable Compose block that captures every argument of MiscComposablesKt.renderAsyncImage and
 * replays that call with the composer it is given. The composable can then recompose on its own
 * with the same inputs.
 */
package image.painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.graphics.ComposeColorFilter;
import app.layout.SizeSpec;
import app.support3.ComposeHelpers;
import app.support3.Composer;
import app.thread.MiscComposablesKt;
import modifier.LayoutModifier;
import modifier.Modifier2;

public final class PainterContentLambda implements Function2 {
   public final PainterSource source;
   public final String contentDescription;
   public final Modifier2 modifier;
   public final Function1 transform;
   public final Function1 onStateChanged;
   public final LayoutModifier layoutModifier;
   public final SizeSpec sizeSpec;
   public final float alpha;
   public final ComposeColorFilter colorFilter;
   public final int sampling;
   public final boolean clipToBounds;
   /**
    * These are the caller's two change-flag words; renderAsyncImage takes more parameters than one
    * word holds.
    */
   public final int changed;
   public final int changed1;

   public PainterContentLambda(final PainterSource source, final String contentDescription, final Modifier2 modifier, final Function1 transform, final Function1 onStateChanged, final LayoutModifier layoutModifier, final SizeSpec sizeSpec, final float alpha, final ComposeColorFilter colorFilter, final int sampling, final boolean clipToBounds, final int changed, final int changed1) {
      this.source = source;
      this.contentDescription = contentDescription;
      this.modifier = modifier;
      this.transform = transform;
      this.onStateChanged = onStateChanged;
      this.layoutModifier = layoutModifier;
      this.sizeSpec = sizeSpec;
      this.alpha = alpha;
      this.colorFilter = colorFilter;
      this.sampling = sampling;
      this.clipToBounds = clipToBounds;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(final Object composer, final Object changedArg) {
      // Only the first word gets the force bit 1, because that bit lives in the first word. Both
      // words pass through updateChangedFlags for a restart, and changedArg is unused.
      MiscComposablesKt.renderAsyncImage(this.source, this.contentDescription, this.modifier, this.transform, this.onStateChanged, this.layoutModifier, this.sizeSpec, this.alpha, this.colorFilter, this.sampling, this.clipToBounds, (Composer)composer, ComposeHelpers.updateChangedFlags(this.changed | 1), ComposeHelpers.updateChangedFlags(this.changed1));
      return Unit.INSTANCE;
   }
}
