/*
 * Adapts an element-indexed page renderer to the pager's page-content signature by wrapping
 * virtual page indexes into the range 0 until pageCount.
 */
package app.pager.ui

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer

internal class PagerPageContentLambda(
    private val pageContent: (Int, Composer, Int) -> Unit,
    private val pageCount: Int
) :
    (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: PagerScope,
        page: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Maps the pager's virtual page index back onto the element index
        val actualPage = (page - pageCount / 2 + pageCount) % pageCount
        // For example, with pageCount 5, page 7 gives (7 - 2 + 5) % 5 = 0, and page 2 also gives
        // 0.
        pageContent(actualPage, composer, 0)
    }
}
