/*
 * Recomposition callback that draws the Content composable again with the count and enabled flag
 * captured at creation.
 */
package app.bodymap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import r.MiscComposablesKt;

import androidx.compose.runtime.Composer;

public final class ContentLambda implements Function2 {
   public final boolean isEnabled;
   public final int $$changed;
   public final int count;

   public ContentLambda(boolean isEnabled, int $$changed, int count) {
      this.isEnabled = isEnabled;
      this.$$changed = $$changed;
      this.count = count;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer)composer;
      ((Integer)changed).intValue();
      // The captured changed mask is ORed with 1, setting its lowest bit, before it passes through
      // I0 to Content. Content draws into the composer that invoke was handed.
      MiscComposablesKt.Content(x0.t_2.I0(this.$$changed | 1), this.count, currentComposer, this.isEnabled);
      return Unit.INSTANCE;
   }
}
