package pager

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A paged screen's view model (app.mealplan.ScreenContentLambda's kind 1 draws its page dots once it holds more
 * than two [pages]): its pages and the [currentPage] shown.
 */
abstract class PagerViewModel : ViewModel() {
    abstract val pages: List<Any?>

    val currentPage = MutableStateFlow(0)
}
