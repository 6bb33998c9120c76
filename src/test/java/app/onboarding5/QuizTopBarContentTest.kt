/*
 * Renders QuizTopBarContent alone in a bare ComponentActivity with the back arrow turned off, then
 * looks for the passed text among the composed semantics nodes.
 */
package app.onboarding5

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.composeNodes

@RunWith(RobolectricTestRunner::class)
class QuizTopBarContentTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    /** A bar without the back arrow still shows its content. */
    @Test
    fun contentShownWithoutBackButton() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The trailing call invokes what QuizTopBarContent returns, inside the composition.
        activity.setContent { QuizTopBarContent(56f, false, {}) { Text("Your plan") }() }
        // Runs the pending main-looper work so the content is composed before its nodes are read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val texts = composeNodes(activity)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        // Lists every text found, on failure.
        assertTrue(texts.toString(), "Your plan" in texts)
    }
}
