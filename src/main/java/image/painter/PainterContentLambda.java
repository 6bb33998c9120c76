package image.painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.thread.MiscComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import coil.compose.AsyncImageState;

/**
 * Keeps every argument so renderAsyncImage can be called again with the same values.
 */
public final class PainterContentLambda implements Function2 {
   public final AsyncImageState source;
   public final String contentDescription;
   public final Modifier modifier;
   public final Function1 transform;
   public final Function1 onStateChanged;
   public final Alignment layoutModifier;
   public final ContentScale sizeSpec;
   public final float alpha;
   public final ColorFilter colorFilter;
   public final int sampling;
   public final boolean clipToBounds;
   public final int changed;
   public final int changed1;

   public PainterContentLambda(final AsyncImageState source, final String contentDescription, final Modifier modifier, final Function1 transform, final Function1 onStateChanged, final Alignment layoutModifier, final ContentScale sizeSpec, final float alpha, final ColorFilter colorFilter, final int sampling, final boolean clipToBounds, final int changed, final int changed1) {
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
      // The lowest bit is ORed into changed before the update. changed1 is passed without that
      // bit. The flags come from the stored fields, not from changedArg.
      MiscComposablesKt.renderAsyncImage(this.source, this.contentDescription, this.modifier, this.transform, this.onStateChanged, this.layoutModifier, this.sizeSpec, this.alpha, this.colorFilter, this.sampling, this.clipToBounds, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
      return Unit.INSTANCE;
   }
}
