/*
 * Holds the arguments of one BundleCompat.DrawProgressRing call, which takes a count in place of
 * arc directions, plus its two change masks and its defaults mask. On invoke it redraws with the
 * given Composer and the stored values, ignores its second argument and returns Unit.
 */
package ui.arc;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.paywall3.BundleCompat;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLayoutLambdaC implements Function2 {
   public final Modifier modifier;
   public final float progress;
   public final float startAngle;
   public final float sweepAngle;
   public final float strokeWidth;
   public final long trackColor;
   public final long progressColor;
   public final long startColor;
   public final long endColor;
   public final float gap;
   /**
    * Held by reference, so edits to the list after construction reach the next redraw.
    */
   public final List segments;
   public final int count;
   public final int changed;
   public final int changed1;
   public final int defaults;

   public TextLayoutLambdaC(Modifier modifier, float progress, float startAngle, float sweepAngle, float strokeWidth, long trackColor, long progressColor, long startColor, long endColor, float gap, List segments, int count, int changed, int changed1, int defaults) {
      this.modifier = modifier;
      this.progress = progress;
      this.startAngle = startAngle;
      this.sweepAngle = sweepAngle;
      this.strokeWidth = strokeWidth;
      this.trackColor = trackColor;
      this.progressColor = progressColor;
      this.startColor = startColor;
      this.endColor = endColor;
      this.gap = gap;
      this.segments = segments;
      this.count = count;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // Only the first mask gets its lowest bit set before updateChangedFlags; for example, 2
      // becomes 3. changed1 is converted without it, and defaults is forwarded untouched.
      BundleCompat.DrawProgressRing(modifier, progress, startAngle, sweepAngle, strokeWidth, trackColor, progressColor, startColor, endColor, gap, segments, count, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
      return Unit.INSTANCE;
   }
}
