package pager

import androidx.compose.foundation.pager.PagerState

/** Moves a pager of steps (mealplan.MealPlanSettingsSection's navigation bar reads where it stands). */
interface PagerController

/** The controller over a Compose [pagerState]. */
class PagerControllerImpl(val pagerState: PagerState) : PagerController {
    /** Whether a page stands before the current one. */
    fun canGoBack(): Boolean = pagerState.currentPage > 0

    /** Whether a page stands after the current one. */
    fun canGoForward(): Boolean = pagerState.currentPage < pagerState.pageCount - 1
}
