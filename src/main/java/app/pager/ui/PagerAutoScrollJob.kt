package app.pager.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Asynchronous paging cycle
 *
 * @param delayMillis    shift interval, milliseconds
 * @param pagerState     pager state
 * @param scrollStep     scrolling duration
 * @param isScrollingEnabled switch state
 */
internal suspend fun pagerAutoScrollJob(
   delayMillis: Long,
   pagerState:
   PagerState,
   scrollStep:
   Int,
   isScrollingEnabled:
   MutableState<Boolean>
) {
   // Returns before the first delay when auto-scroll is already off, so no wait is spent.
   if (!isScrollingEnabled.value) return
   delay(timeMillis =
      delayMillis)

   // The flag is read fresh on every pass, so turning it off stops the loop after the current
   // animation or delay.
   while (isScrollingEnabled.value) {
      // Always advances by one page with no wrap here; endless cycling relies on the pager's
      // virtual page range.
      val targetPage =
         pagerState.currentPage + 1
      val animationSpec =
         tween<Float>(
            durationMillis =
               scrollStep)
      pagerState.animateScrollToPage(
         page =
            targetPage,
         animationSpec =
            animationSpec)

      // Checked again after the animation, which suspends for scrollStep milliseconds, to skip a
      // pointless delay once disabled.
      if (!isScrollingEnabled.value) break

      delay(timeMillis =
         delayMillis)
   }
}
