package app.ui.composables

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.theme3.GetLaunchCountForReviewUseCase
import app.theme3.ProvideButtonTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.composeNodes
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReviewsPlaceholderTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    /** The row steps card by card: its first scroll, once started, ends at the second card, one card and gap (288 dp) along. */
    @Test
    fun reviewsRowStepsOneCardAtATime() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ProvideButtonTheme(GetLaunchCountForReviewUseCase.STYLE_DEFAULT) { ReviewsPlaceholder() } }
        val looper = shadowOf(android.os.Looper.getMainLooper()).apply { idle() }
        fun scrolled() = composeNodes(activity)
            .firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) }?.value() ?: 0f
        // The scrolls wait on the real clock and animate on the looper's.
        val deadline = System.currentTimeMillis() + 10_000
        while (scrolled() == 0f && System.currentTimeMillis() < deadline) {
            looper.idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
        // Read it as soon as the first scroll settles, well before the next slot's start 2 s later.
        var last = -1f
        while (scrolled() != last) {
            last = scrolled()
            looper.idleFor(Duration.ofMillis(100))
        }
        assertEquals(Math.round(288 * activity.resources.displayMetrics.density).toFloat(), scrolled(), 0.5f)
    }
}
