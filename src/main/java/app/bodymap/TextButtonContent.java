/*
 * Recomposition callback that calls BodyAreaScreen.OptionCard again with the modifier, text,
 * background and content colours, click handler and default mask captured at creation, drawing
 * into the composer it is given.
 */
package app.bodymap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TextButtonContent implements Function2 {
   public final Modifier modifier;
   public final String text;
   public final long background;
   public final long contentColor;
   public final Function0 onClick;
   public final int $$changed;
   public final int $$default;

   public TextButtonContent(Modifier modifier, String text, long background, long contentColor, Function0 onClick, int $$changed, int $$default) {
      this.modifier = modifier;
      this.text = text;
      this.background = background;
      this.contentColor = contentColor;
      this.onClick = onClick;
      this.$$changed = $$changed;
      this.$$default = $$default;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Modifier modifier = this.modifier;
      String text = this.text;
      long background = this.background;
      long contentColor = this.contentColor;
      Function0 onClick = this.onClick;
      int $$default = this.$$default;
      Composer currentComposer = (Composer)composer;
      ((Integer)changed).intValue();
      // The captured changed mask gets its lowest bit set and then goes through
      // updateChangedFlags. The default mask is passed unchanged, so OptionCard resolves its
      // defaulted parameters the same way as on the first call.
      BodyAreaScreen.OptionCard(modifier, text, background, contentColor, onClick, currentComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), $$default);
      return Unit.INSTANCE;
   }
}
