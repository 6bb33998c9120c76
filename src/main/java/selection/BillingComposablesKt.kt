package selection

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import app.sylalio.lambda.MultiLambda
import home.composeIn

/** The plan settings' lists in the compiled form their restart lambda (composables.ComposableRestartLambda) calls. */
object BillingComposablesKt {
    /** The goals to pick from (case 3), [current] marked: the goal rows (MultiLambda's case 0). */
    @JvmStatic
    fun FitnessGoalList(current: fitness.FitnessGoal, goals: List<fitness.FitnessGoal>, onSelect: Function1<fitness.FitnessGoal, Unit>, composer: Composer, changed: Int) =
        composeIn(composer) { SettingsList(goals, current, onSelect, 0) }

    /** The meals a day to pick from (case 9), [current] marked: the rows (MultiLambda's case 4). */
    @JvmStatic
    fun MealsPerDayList(current: meals.MealsPerDay, options: List<meals.MealsPerDay>, onSelect: Function1<meals.MealsPerDay, Unit>, composer: Composer, changed: Int) =
        composeIn(composer) { SettingsList(options, current, onSelect, 4) }
}

/** [options] in a lazy column through the list lambda, MultiLambda's [case], [current] marked. */
@Suppress("UNCHECKED_CAST")
@androidx.compose.runtime.Composable
internal fun SettingsList(options: List<*>, current: Any?, onSelect: Function1<*, Unit>, case: Int) =
    LazyColumn(content = MultiLambda(options, current, onSelect, case) as LazyListScope.() -> Unit)
