package image.painter;

import kotlin.Unit;

import app.compose.animation.AnimatedVisibilityContentFn;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import app.foundation.ScopeProvider;
import androidx.compose.ui.graphics.ColorFilter;
import coil.size.SizeResolver;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.unit.TimeSpanPacked;
import androidx.compose.ui.Alignment;

/**
 * Publishes the scope's time span to the size resolver, then runs the content inside a
 * BottomSheetScope built from the stored values.
 */
public final class ImageNodeLambda implements AnimatedVisibilityContentFn {
   public final SizeResolver sizeResolver;
   public final AnimatedVisibilityContentFn content;
   public final AsyncImagePainter painter;
   public final String contentDescription;
   public final Alignment layoutModifier;
   public final ContentScale sizeSpec;
   public final float alpha;
   public final ColorFilter colorFilter;
   public final boolean clipToBounds;

   public ImageNodeLambda(final SizeResolver sizeResolver, final AnimatedVisibilityContentFn content, final AsyncImagePainter painter, final String contentDescription, final Alignment layoutModifier, final ContentScale sizeSpec, final float alpha, final ColorFilter colorFilter, final boolean clipToBounds) {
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
      final BoxWithConstraintsScope scope = (BoxWithConstraintsScope)scopeArg;
      final Composer composer = (Composer)composerArg;
      // The third argument must be a Number, or the cast fails.
      int changed = ((Number)changedArg).intValue();
      // Record whether the scope changed unless the caller already reported it.
      if ((changed & 14) == 0) {
         // Example: changed 16 with an unchanged scope becomes 18, which meets the skip test
         // below.
         changed |= ((ComposerImpl)composer).changed(scope) ? 4 : 2;
      }

      // When the masked flags equal 18 and the composer is skipping, the content is not run and
      // the group is skipped to its end.
      if ((changed & 91) == 18) {
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
         }
      }

      ((TimeSpanHolder)this.sizeResolver).timeSpan.setValue(new TimeSpanPacked(((ScopeProvider)scope).timeSpan));
      // The content always receives 0 as its changed flags.
      this.content.invoke(new BottomSheetScope(scope, this.painter, this.contentDescription, this.layoutModifier, this.sizeSpec, this.alpha, this.colorFilter, this.clipToBounds), composer, 0);
      return Unit.INSTANCE;
   }
}
