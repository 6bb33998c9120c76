/*
 * Renders DisabledAlphaButtonContent in a Robolectric activity and reads the text colour's alpha
 * back through the semantics text-layout action. It then flips the enabled state and reads the
 * alpha again. The same composition is reused, so the second reading depends on recomposition
 * driven by the mutable state.
 */
package app.ui.components

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testing.composeNodes
import theme.ThemeLocals
import typography.AppTypography

@RunWith(RobolectricTestRunner::class)
class DisabledAlphaButtonContentTest {
    /** An enabled button's text takes its colour as given; a disabled one's is dimmed to 0.7 alpha. */
    @Test
    fun onlyTheDisabledButtonIsDimmed() {
        val s = TextStyle()
        // Eighteen identical default styles fill every AppTypography slot, so no slot brings its
        // own colour to the alpha read later.
        val typography = AppTypography(s, s, s, s, s, s, s, s, s, s, s, s, s, s, s, s, s, s)
        val enabled = mutableStateOf(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(ThemeLocals.LocalTypography provides typography) {
                // The returned composable is invoked directly with the current composer and 0 as
                // its changed flags. It gets the enabled state itself, not its value, so later
                // writes to it reach the content.
                DisabledAlphaButtonContent(Color.Black.value.toLong(), "Go", enabled).invoke(null, currentComposer, 0)
            }
        }
        fun textAlpha(): Float {
            // Idling the looper first lets any pending recomposition, such as the one after
            // enabled turns false, land before the node is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val node = composeNodes(activity)
                .first { it.config.contains(SemanticsProperties.Text) }
            val layouts = mutableListOf<TextLayoutResult>()
            // The action fills the list with the node's text layouts. single() fails unless there
            // is exactly one, and its input style carries the colour as drawn.
            node.config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
            return layouts.single().layoutInput.style.color.alpha
        }
        assertEquals(1f, textAlpha(), 0.01f)
        enabled.value = false
        assertEquals(0.7f, textAlpha(), 0.01f)
    }
}
