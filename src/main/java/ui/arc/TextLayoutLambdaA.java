/*
 * Stores the eighteen arguments, other than the Composer, of one ActionBar.ProgressRing call.
 * These run from the two float endpoints and the colors through the padding animation spec, the
 * segment list and the two arc directions, plus the caller's change and defaults masks. invoke
 * takes a Composer, repeats the call with those values and returns Unit. Its second argument goes
 * unused.
 */
package ui.arc;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.paywall.ui2.ActionBar;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.animation.core.DurationBasedAnimationSpec;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLayoutLambdaA implements Function2 {
   public final float startValue;
   public final float endValue;
   public final long primaryColor;
   public final long secondaryColor;
   public final Modifier modifier;
   public final int count;
   public final float strokeWidth;
   public final long trackColor;
   public final long indicatorColor;
   public final float gap;
   public final int style;
   public final DurationBasedAnimationSpec padding;
   public final List segments;
   public final ArcDirection startDirection;
   public final ArcDirection endDirection;
   public final int changed;
   public final int changed1;
   public final int defaults;

   public TextLayoutLambdaA(float startValue, float endValue, long primaryColor, long secondaryColor, Modifier modifier, int count, float strokeWidth, long trackColor, long indicatorColor, float gap, int style, DurationBasedAnimationSpec padding, List segments, ArcDirection startDirection, ArcDirection endDirection, int changed, int changed1, int defaults) {
      // Parameter order matches ProgressRing's: the two floats and two colors come before the
      // modifier, unlike the other progress-ring holders here.
      this.startValue = startValue;
      this.endValue = endValue;
      this.primaryColor = primaryColor;
      this.secondaryColor = secondaryColor;
      this.modifier = modifier;
      this.count = count;
      this.strokeWidth = strokeWidth;
      this.trackColor = trackColor;
      this.indicatorColor = indicatorColor;
      this.gap = gap;
      this.style = style;
      this.padding = padding;
      this.segments = segments;
      this.startDirection = startDirection;
      this.endDirection = endDirection;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // The lowest bit of changed is set before updateChangedFlags (for example, 4 becomes 5).
      // changed1 goes through that call without the bit, and defaults is passed directly.
      ActionBar.ProgressRing(startValue, endValue, primaryColor, secondaryColor, modifier, count, strokeWidth, trackColor, indicatorColor, gap, style, padding, segments, startDirection, endDirection, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
      return Unit.INSTANCE;
   }
}
