package ui.pager

import app.quiz.summary.ProgressContent
import app.ui.internal.PagerState
import kotlin.jvm.internal.p_2
import z.e0_2
import z.f_2

internal suspend fun scrollToPageJob(pager: PagerState, fraction: Float, pages: ProgressContent) {
    // Always restarts from page 0 before moving to the scaled position.
    pager.scrollToPage(0)
    // With 5 reviews, a fraction of 0.5 gives page position 2.0.
    val adjustedFraction = fraction * (pages.reviews.size - 1)
    p_2.x(
        pager,
        adjustedFraction,
        f_2.u(4000, 0, e0_2.c, 2)
    )
}
