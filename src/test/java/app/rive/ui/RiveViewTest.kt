/*
 * Builds a bare ComponentActivity and sets a RiveView as its Compose content, with a state holder
 * made not playing. It lets the main looper run, then finds the RiveAnimationView among the
 * window's views and checks that it is not playing.
 */
package app.rive.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import app.resource.WidgetDescriptor
import app.rive.runtime.kotlin.RiveAnimationView
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testing.firstView

@RunWith(RobolectricTestRunner::class)
class RiveViewTest {
    /** A Rive view whose state holder is made not playing stays paused. */
    @Test
    fun aStateMadeNotPlayingKeepsTheViewPaused() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { RiveView(Modifier, rememberRiveState(isPlaying = false), WidgetDescriptor(0)) }
        // Runs queued main-thread work for 100 ms, so composition and the view's setup happen
        // before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse(firstView(activity.window.decorView, RiveAnimationView::class.java)!!.isPlaying)
    }
}
