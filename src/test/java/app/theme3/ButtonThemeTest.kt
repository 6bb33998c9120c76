/*
 * Composes ProvideButtonTheme with the glass style in a Robolectric activity, captures the
 * typography it provides through LocalTypography, and checks the size and weight of its bodyLBold.
 */
package app.theme3

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import typography.QuizTypography

@RunWith(RobolectricTestRunner::class)
class ButtonThemeTest {
    /** The glass style's bodyLBold is 18.sp Bold, as the other styles' is. */
    @Test
    fun glassBodyLBoldIsEighteenSpBold() {
        var typography: QuizTypography? = null
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ProvideButtonTheme(GetLaunchCountForReviewUseCase.STYLE_GLASS) { typography = LocalTypography.current }
        }
        // The content lambda runs only when composition happens on the main looper. Until this
        // idle, typography stays null and the `!!` below would throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(18.sp, typography!!.bodyLBold.fontSize)
        assertEquals(FontWeight.Bold, typography!!.bodyLBold.fontWeight)
    }
}
