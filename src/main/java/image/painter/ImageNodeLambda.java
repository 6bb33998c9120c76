/*
 * Content block run inside BoxWithConstraints. It copies the box's constraints into the size
 * resolver, then invokes the wrapped content with a BottomSheetScope that carries the painter and
 * the drawing options. It skips its body only when the scope is unchanged, nothing is forced and
 * the composer is skipping.
 */
package image.painter;

import kotlin.Unit;

import app.compose.animation.AnimatedVisibilityContentFn;
import app.foundation.BoxWithConstraintsScope;
import app.foundation.ScopeProvider;
import app.graphics.ComposeColorFilter;
import app.imagesize.ImageSizeResolver;
import app.layout.SizeSpec;
import app.support3.Composer;
import app.support3.ComposerImpl;
import app.unit.TimeSpanPacked;
import modifier.LayoutModifier;

public final class ImageNodeLambda implements AnimatedVisibilityContentFn {
   public final ImageSizeResolver sizeResolver;
   public final AnimatedVisibilityContentFn content;
   public final AsyncImagePainter painter;
   public final String contentDescription;
   public final LayoutModifier layoutModifier;
   public final SizeSpec sizeSpec;
   public final float alpha;
   public final ComposeColorFilter colorFilter;
   public final boolean clipToBounds;

   public ImageNodeLambda(final ImageSizeResolver sizeResolver, final AnimatedVisibilityContentFn content, final AsyncImagePainter painter, final String contentDescription, final LayoutModifier layoutModifier, final SizeSpec sizeSpec, final float alpha, final ComposeColorFilter colorFilter, final boolean clipToBounds) {
      this.sizeResolver = sizeResolver;
      this.content = content;
      this.painter = painter;
      this.contentDescription = contentDescription;
      this.layoutModifier = layoutModifier;
      this.sizeSpec = sizeSpec;
      this.alpha = alpha;
      this.colorFilter = colorFilter;
      this.clipToBounds = clipToBounds;
   }

   @Override
   public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
      // sizeResolver must be a TimeSpanHolder and the scope a ScopeProvider, or the casts below
      // throw ClassCastException.
      final BoxWithConstraintsScope scope = (BoxWithConstraintsScope)scopeArg;
      final Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Record whether the scope changed unless the caller already reported it.
      if ((changed & 14) == 0) {
         changed |= ((ComposerImpl)composer).changed(scope) ? 4 : 2;
      }

      // Mask 91 keeps the force bit and the change bits that matter here; 18 means no force and an
      // unchanged scope. For example, 18 passes, 19 (forced) fails, and 20 (scope changed, bit 4
      // instead of 2) masks to 16 and runs the body.
      if ((changed & 91) == 18) {
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
         }
      }

      ((TimeSpanHolder)this.sizeResolver).timeSpan.setValue(new TimeSpanPacked(((ScopeProvider)scope).timeSpan));
      // The content runs only after the resolver's timeSpan holds the box constraints. Passing 0
      // as its change flags leaves the content to compare its own inputs.
      this.content.invoke(new BottomSheetScope(scope, this.painter, this.contentDescription, this.layoutModifier, this.sizeSpec, this.alpha, this.colorFilter, this.clipToBounds), composer, 0);
      return Unit.INSTANCE;
   }
}
