/*
 * Passes the pager's interactions through a SourceTypeCheck filter into a ToggleFlagJob bound to
 * isVisible. collectLatest cancels a running action once a newer interaction passes the filter.
 */
package app.pager.ui

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

/**
 * The casts to suspend function types are unchecked at runtime.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun pagerPreloadJob(
   pagerState:
   PagerState,
   isVisible:
   MutableState<Boolean>
) {
   pagerState.interactionSource.interactions
      .filter(
         predicate =
            SourceTypeCheck(2, null) as suspend (Interaction) -> Boolean)
      .collectLatest(
         action =
            ToggleFlagJob(
               isVisible,
               null) as suspend (Interaction) -> Unit)
}
