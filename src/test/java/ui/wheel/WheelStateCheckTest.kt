/*
 * Checks a WheelState that has not been laid out: it selects index 0, is not scrolling, and
 * WheelStateCheck flips at item counts around its thresholds.
 */
package ui.wheel

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListState
import app.picker.WheelState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class WheelStateCheckTest {
    /**
     * A fling here returns 0f without scrolling, so no fling moves the wheel.
     */
    private val noFling = object : FlingBehavior {
        override suspend fun ScrollScope.performFling(initialVelocity: Float) = 0f
    }

    @Test
    fun idleWheelBeforeLayoutSelectsIndexZero() {
        val wheel = WheelState(LazyListState(), noFling)
        assertEquals(0, wheel.selectedIndex)
        assertFalse(wheel.isScrollInProgress)
        // Mode 0 compares the selection with itemCount - 18, the others with itemCount - 2.
        assertFalse(WheelStateCheck(wheel, 18, 0).invoke())
        // With selection 0, mode 0 gives false at 18 items (threshold 0) and true at 19 (threshold
        // 1).
        assertTrue(WheelStateCheck(wheel, 19, 0).invoke())
        assertFalse(WheelStateCheck(wheel, 2, 1).invoke())
        assertTrue(WheelStateCheck(wheel, 18, 1).invoke())
    }
}
