// Stand-in for the minified grab-bag v0.m6_2, for callers in compiled Compose form (explicit Composer,
// $changed and $default masks). Only the member called: b is androidx.compose.material3's Text(String, ...),
// whose JVM name (Text--4IGK_g) Java cannot write; it hands on, composer and masks as given, to
// Material3TextStandIn.material3Text, a @Composable that calls the real Text.
package v0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class m6_2 {
    private m6_2() {}

    /** material3 Text. */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1<? super TextLayoutResult, Unit> onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        Material3TextStandIn.material3Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
                letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** material3 Slider(value, onValueChange, modifier, enabled, onValueChangeFinished, colors, interactionSource,
     *  steps, thumb, track, valueRange), composer and masks as given (v0.a5_2.a at its caller). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void Slider(float value, Function1 onValueChange, Modifier modifier, boolean enabled,
            kotlin.jvm.functions.Function0 onValueChangeFinished, androidx.compose.material3.SliderColors colors,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, int steps,
            kotlin.jvm.functions.Function3 thumb, kotlin.jvm.functions.Function3 track,
            kotlin.ranges.ClosedFloatingPointRange valueRange, Composer composer, int changed, int changed1,
            int defaults) {
        androidx.compose.material3.SliderKt.Slider(value, onValueChange, modifier, enabled, onValueChangeFinished,
                colors, interactionSource, steps, thumb, track, valueRange, composer, changed, changed1, defaults);
    }
}
