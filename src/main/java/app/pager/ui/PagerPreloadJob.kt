package app.pager.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

internal suspend fun pagerPreloadJob(
   pagerState:
   PagerState,
   isVisible:
   MutableState<Boolean>
) {
   // collectLatest cancels the previous action when a new interaction arrives, so only the latest
   // interaction updates isVisible.
   pagerState.interactionSource.interactions
      .map(
         transform =
            PreloadSourceLambda())
      .collectLatest(
         action =
            PreloadVisibilityLambda(
               isVisible =
               isVisible))
}
