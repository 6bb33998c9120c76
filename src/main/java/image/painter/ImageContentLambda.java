package image.painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.graphics.ComposeColorFilter;
import app.graphics.painter.Painter;
import app.images.ImageContentComposables;
import app.layout.SizeSpec;
import app.support3.ComposeHelpers;
import app.support3.Composer;
import modifier.LayoutModifier;
import modifier.Modifier2;

/**
 * Keeps every argument so imageContent can be called again with the same values.
 */
public final class ImageContentLambda implements Function2 {
   public final ImageRequestNode node;
   public final Modifier2 modifier;
   public final Painter painter;
   public final String contentDescription;
   public final LayoutModifier layoutModifier;
   public final SizeSpec sizeSpec;
   public final float alpha;
   public final ComposeColorFilter colorFilter;
   public final boolean clipToBounds;
   public final int changed;
   public final int defaults;

   public ImageContentLambda(final ImageRequestNode node, final Modifier2 modifier, final Painter painter, final String contentDescription, final LayoutModifier layoutModifier, final SizeSpec sizeSpec, final float alpha, final ComposeColorFilter colorFilter, final boolean clipToBounds, final int changed, final int defaults) {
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
      // Only changed gets the lowest bit ORed in. defaults goes through unchanged, and changedArg
      // does not affect the call.
      ImageContentComposables.imageContent(this.node, this.modifier, this.painter, this.contentDescription, this.layoutModifier, this.sizeSpec, this.alpha, this.colorFilter, this.clipToBounds, (Composer)composer, ComposeHelpers.updateChangedFlags(this.changed | 1), this.defaults);
      return Unit.INSTANCE;
   }
}
