package pagercomponents

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import app.pager.ui.PagerPageContentLambda
import home.composeIn

/**
 * An endless horizontal pager over pageCount pages, called from its compiled restart lambda
 * (app.pager.ui.PagerItemsLambda) with an explicit Composer: the pager runs over a large virtual range,
 * each virtual page drawn as its element's page (app.pager.ui.PagerPageContentLambda's mapping), starting
 * at initialIndex; each settled page's element index goes to onPageChange.
 */
object StringResources {
    private const val TURNS = 1000

    fun InfinitePager(
        elements: List<*>,
        pageCount: Int,
        userScrollEnabled: Boolean,
        reverseLayout: Boolean,
        animationDuration: Long,
        initialIndex: Int,
        onPageChange: (Int) -> Unit,
        pageContent: (Int, Composer, Int) -> Unit,
        composer: Composer,
        changed0: Int,
        changed1: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        composeIn(composer) {
            val state = rememberPagerState(TURNS * pageCount + pageCount / 2 + initialIndex) { 2 * TURNS * pageCount }
            LaunchedEffect(state.settledPage) {
                onPageChange((state.settledPage - pageCount / 2 + pageCount) % pageCount)
            }
            HorizontalPager(
                state = state,
                reverseLayout = reverseLayout,
                userScrollEnabled = userScrollEnabled,
                pageContent = PagerPageContentLambda(pageContent, pageCount) as @Composable PagerScope.(Int) -> Unit,
            )
        }
    }
}
