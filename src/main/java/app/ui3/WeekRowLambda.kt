/*
 * Serves two roles behind one function type, chosen by which constructor is used. The week
 * constructor gives kind 0, which renders a calendar week row through a Composer. The month
 * constructor gives kind 1, which acts as a subcompose measure block: it composes a month's
 * content, measures it, records its height and lays it out.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package app.ui3

import calendar.MonthModel
import calendar.MonthViewModel
import calendar.ui.CalendarComposablesKt
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.datetime.LocalDate as Duration
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.SubcomposeMeasureScope as SubcomposeScope
import runtime.ComposeHelpers
import runtime.Composer
import selection.SelectedRange
import androidx.compose.ui.unit.Constraints

class WeekRowLambda private constructor(
    val kind: Int,
    val source: Any,
    val changed: Int,
    val model: Any?,
    val dimension: Float,
    val handler: Any,
) : (Any?, Any?) -> Any? {

    /**
     * The month arguments go into shared slots: the height map as source, monthIndex as changed,
     * monthModel as model and calendarState as handler.
     */
    constructor(
        heightOfMonths: LinkedHashMap<Int, Int>,
        monthIndex: Int,
        monthModel: MonthModel,
        dimension: Float,
        calendarState: MonthViewModel,
    ) : this(1, heightOfMonths, monthIndex, monthModel, dimension, calendarState)

    constructor(
        week: List<Duration>,
        dimension: Float,
        range: SelectedRange?,
        onDateSelected: Function1<Duration, Unit>,
        changed: Int,
    ) : this(0, week, changed, range, dimension, onDateSelected)

    override fun invoke(first: Any?, second: Any?): Any = when (kind) {
        0 -> run {
            @Suppress("UNCHECKED_CAST")
            val week = source as List<Duration>
            val composer = first as Composer
            second as Int
            @Suppress("UNCHECKED_CAST")
            CalendarComposablesKt.WeekRow(
                week,
                dimension,
                model as SelectedRange?,
                handler as Function1<Duration, Unit>,
                composer,
                ComposeHelpers.updateFlags(changed or 1),
            )
        }
        else -> run {
            val heightOfMonths = source
            @Suppress("UNCHECKED_CAST")
            val store = heightOfMonths as MutableMap<Int, Int>
            val monthModel = model as MonthModel
            val calendarState = handler as MonthViewModel
            val measureScope = first as SubcomposeScope
            val constraints = second as Constraints
            // Each measurable in the content slot is measured with the incoming constraints; for
            // example, heights of 120 and 80 give a layout 200 high.
            val measuredMonths = measureScope.subcompose(
                "content",
                composableLambdaInstance(495338558, true, MonthCalendarContent(monthModel, dimension, calendarState)) as @Composable () -> Unit,
            ).map { it.measure(constraints) }
            val monthHeight = measuredMonths.sumOf { it.height }
            // On every measure pass, the caller's map gets this month's height under monthIndex,
            // replacing any earlier entry.
            store[changed] = monthHeight
            // The width is the maximum the constraints allow, and TrackListLambda places the
            // measured children.
            measureScope.layout(constraints.maxWidth, monthHeight) { TrackListLambda(0, measuredMonths).invoke(this) }
        }
    }
}
