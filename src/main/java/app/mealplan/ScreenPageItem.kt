package app.mealplan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import home.composeIn
import pager.PagerViewModel
import theme.AppTheme

/** The meal plan quiz's pages (ScreenContentLambda's kind 0 draws their dots): its steps. */
internal val HomeViewModel.pages: List<Any> get() = getSteps()

/** The page dots' row (p20.d_2.Y in ScreenContentLambda's kinds 0 and 1): [content] centred across [modifier]. */
object PageDots {
    @JvmStatic
    fun row(modifier: Modifier, content: Function3<RowScope, Composer, Int, Unit>, composer: Composer) {
        composeIn(composer) {
            Row(modifier, Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally), Alignment.CenterVertically) {
                content(this, currentComposer, 0)
            }
        }
    }
}

/**
 * The dots of a paged screen, one for each of its [pageCount] pages, the page shown in the accent colour:
 * kind 0 the meal plan quiz's [vm] (its shown step), kind 1 a [PagerViewModel] (its current page).
 */
class ScreenPageItem(
    val vm: Any,
    val pageCount: Int,
    val kind: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        composeIn(composer) {
            val current = when (kind) {
                0 -> {
                    val quiz = vm as HomeViewModel
                    quiz.pages.indexOf(quiz.currentStepState.collectAsState().value)
                }
                1 -> (vm as PagerViewModel).currentPage.collectAsState().value
                else -> throw IllegalStateException("ScreenPageItem: no pages $kind")
            }
            repeat(pageCount) { page ->
                val color = if (page == current) AppTheme.colors.accent else AppTheme.colors.text.secondary
                Box(Modifier.size(6.dp).clip(CircleShape).background(color))
            }
        }
    }
}
