// Stand-in for the minified grab-bag p20.d_2, for callers in compiled Compose form (explicit Composer,
// $changed and $default masks). Only the member called: n0 is androidx.compose.material's Text(String, ...),
// whose JVM name (Text--4IGK_g) Java cannot write; it hands on, composer and masks as given, to
// MaterialTextStandIn.materialText, a @Composable that calls the real Text.
package p20;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class d_2 {
    private d_2() {}

    /** material Text; textAlign comes unboxed (TextAlign's int value, 0 for none). */
    public static void n0(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            int textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1<? super TextLayoutResult, Unit> onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        MaterialTextStandIn.materialText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
                letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * The player's buttons (app.player.PlayerComposableLambda's case 2), which Java hands on to the Kotlin composable
     * playerui.PlayerButtons.buttons with the composer and masks as given.
     */
    public static void S(kotlin.jvm.functions.Function0<?> onPrevClick, kotlin.jvm.functions.Function0<?> onNextClick,
            kotlin.jvm.functions.Function0<?> onPlayClick, kotlin.jvm.functions.Function0<?> onPauseClick, String nextText,
            String prevText, boolean isPlaying, boolean enabled, Modifier modifier, Composer composer, int changed,
            int defaults) {
        playerui.PlayerButtons.buttons(onPrevClick, onNextClick, onPlayClick, onPauseClick, nextText, prevText, isPlaying,
                enabled, modifier, composer, changed, defaults);
    }

    /**
     * The page dots' row of app.mealplan.ScreenContentLambda's kinds 0 and 1 (changed masks and default mask
     * first, as R8 left them): hands on to the Kotlin app.mealplan.PageDots.row with the composer as given.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void Y(int changed, int changed1, int defaults, Composer composer, Modifier modifier,
            kotlin.jvm.functions.Function3 content) {
        app.mealplan.PageDots.row(modifier, content, composer);
    }
}
