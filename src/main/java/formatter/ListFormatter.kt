package formatter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.analytics.events.PaywallSource
import app.billing2.PaywallScreen
import app.cancellation.IsCustomRateUsWorkoutEnabled
import app.range.DateSelectionState
import events.dispatch.MealPlanRegistrationScreen
import home.composeIn
import home.viewModelOrKoin
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import mealplan.HomeViewModel

/** Composables their restart lambdas (app.cancellation.ComposableLambdaWrapper) call under this holder's name, in the compiled form. */
object ListFormatter {
    /**
     * The quiz's paywall over [viewModel] (Koin's when [default] bit 0 is set or none is given):
     * going on to the meal plan hands [onMealPlan] whether it is wanted, and a close hands it false.
     */
    @JvmStatic
    internal fun showPaywall(viewModel: IsCustomRateUsWorkoutEnabled?, onMealPlan: Function1<Any, Unit>, composer: Composer, changed: Int, default: Int) {
        composeIn(composer) {
            PaywallScreen(viewModelOrKoin(viewModel, default), { onMealPlan(false) }, { onMealPlan(it) }, false, PaywallSource.Quiz)
        }
    }

    /**
     * The days of [state]'s range (none when it is not given, [default] bit 1), one after another;
     * a tapped day goes to [onDateSelected].
     */
    @JvmStatic
    fun dateSelector(onDateSelected: Function1<Any, Unit>, state: DateSelectionState?, composer: Composer, changed: Int, default: Int) {
        composeIn(composer) {
            val start = state?.start as? LocalDate
            val end = state?.endInclusive as? LocalDate
            val days = if (start == null || end == null) emptyList() else generateSequence(start) { it.plus(1, DateTimeUnit.DAY) }.takeWhile { it <= end }.toList()
            LazyRow(Modifier.testTag("date_selector"), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(days) { day -> Text(day.dayOfMonth.toString(), Modifier.clickable { onDateSelected(day) }) }
            }
        }
    }

    /**
     * The meal plan's registration questions over [viewModel] (Koin's when [default] bit 0 is set or
     * none is given); back, and the meal plan once made, run [onBack].
     */
    @JvmStatic
    fun homeContent(viewModel: HomeViewModel?, onBack: Function0<Unit>, composer: Composer, changed: Int, default: Int) {
        composeIn(composer) {
            MealPlanRegistrationScreen(viewModelOrKoin(viewModel, default), onBack, onBack)
        }
    }
}
