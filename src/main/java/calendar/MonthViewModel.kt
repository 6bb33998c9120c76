/*
 * Builds the grid model for one calendar month and marks each day's place in its week row and in
 * the picked date range. The picked start and end live in Compose mutable state, so readers of
 * that state see later changes. The weeks property is built once, at construction, from
 * activeDateRange.start, and it reflects only the start and end passed to the constructor. The
 * companion saver stores the constructor inputs and restores a new instance, which rebuilds weeks.
 */
package calendar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue
import app.range.ComparableClosedRange
import calendar.ActiveDateRange as DateSelectionState
import app.dates.firstDayOfMonth
import extensions.isLeapYear
import extensions.toDomain
import java.time.DayOfWeek
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus

internal class MonthViewModel(
    startDate: LocalDate?,
    endDate: LocalDate?,
    val currentDate: LocalDate,
    val firstDayOfWeek: DayOfWeek,
    val activeDateRange: DateSelectionState,
    val selectionRange: ClosedRange<LocalDate>?,
) {

    /**
     * Each State object is exposed for callers that need the State itself, while the delegated var
     * reads and writes its value.
     */
    val startDateState = mutableStateOf(startDate)
    var startDate by startDateState
    val endDateState = mutableStateOf(endDate)
    var endDate by endDateState

    /** The picked range's first and last day, as the range calendar's confirm reads them (app.calendar.RangeCalendarState). */
    fun startDate(): LocalDate? = startDate
    fun endDate(): LocalDate? = endDate

    private var firstDayOfWeekState by mutableStateOf(firstDayOfWeek.toDomain())

    /**
     * This is initialised after startDate and endDate above, which buildMonth reads, so the
     * declaration order matters here.
     */
    val weeks: MonthModel = buildMonth(activeDateRange.start)

    /**
     * Lays the month out as rows of seven slots: blanks before day 1 up to the week's first
     * column, then the month's days, then blanks to fill the last row, so the total is always a
     * multiple of 7.
     */
    fun buildMonth(currentMonth: LocalDate): MonthModel {
        val selectedDate = currentMonth.firstDayOfMonth()

        // Empty slots before the first and after the last day of the month
        val previousEmptySlotsInitial =
            selectedDate.dayOfWeek.value - firstDayOfWeek.value
        // Adding 7 before % keeps the count in 0..6 when the month starts earlier in ISO numbering
        // than the chosen first day. Example: a month starting Wednesday (3) with weeks starting
        // Sunday (7) gives 3 - 7 = -4, then (7 - 4) % 7 = 3 blanks.
        val previousEmptySlots = (7 + previousEmptySlotsInitial) % 7
        // length(isLeapYear) gives 29 for February in leap years.
        val daysPerMonth = selectedDate.month.length(selectedDate.isLeapYear())
        // plus(daysPerMonth) lands on the next month's first day. Example: if that day is Friday
        // (5) and weeks start Monday (1), 7 - 5 + 1 = 3 blanks for Friday to Sunday; if it is a
        // Monday, 7 % 7 = 0.
        val nextEmptySlotsInitial = 7 - selectedDate.plus(daysPerMonth, DateTimeUnit.DAY).dayOfWeek.value +
            firstDayOfWeek.value
        val nextEmptySlots = nextEmptySlotsInitial % 7

        val slotsInCalendar = buildList<LocalDate?> {
            addAll(List(previousEmptySlots) { null })
            addAll((1..daysPerMonth).map {
                LocalDate(
                    selectedDate.year,
                    selectedDate.month,
                    it
                )
            })
            addAll(List(nextEmptySlots) { null })
        }

        // Each chunk of 7 holds at least one date, because neither blank run reaches 7, so first()
        // and last() below cannot fail.
        val weeks: List<WeekModel> = slotsInCalendar.chunked(7).mapIndexed { index, d ->
            val datesOfWeek = d.filterNotNull()
            val firstDayOfWeekDate = datesOfWeek.first()
            val lastDayOfWeekDate = datesOfWeek.last()
            // Null slots become EmptyViewState, and real dates become DayModel.
            val days = d.map { localDate ->
                localDate?.run {
                    // A row with a single real date, such as when day 1 falls in the last column,
                    // gets Single.
                    val colorModel = when (this) {
                        firstDayOfWeekDate -> {
                            when (this) {
                                lastDayOfWeekDate -> PositionInWeek.Single
                                else -> PositionInWeek.Start
                            }
                        }

                        lastDayOfWeekDate -> {
                            PositionInWeek.End
                        }

                        else -> {
                            PositionInWeek.Middle
                        }
                    }

                    val isSelected = startDate == localDate
                    // A start with no end, or an equal start and end, marks only that day as
                    // SingleSelection. With both ends set, the ends get Start and End and the days
                    // between them get Middle. A set end with a null start falls to NoneSelection
                    // for every day.
                    val highlightModel = when {
                        (isSelected && startDate == endDate) || (startDate == localDate && endDate == null) ->
                            SingleSelection.INSTANCE

                        startDate != null && endDate != null -> when (localDate) {
                            startDate -> HighlightRange(HighlightType.Start)
                            endDate -> HighlightRange(HighlightType.End)
                            else -> {
                                val rangeStart = startDate
                                val rangeEnd = endDate
                                val isInRange = when {
                                    rangeStart == null -> localDate == rangeEnd
                                    rangeEnd == null -> localDate == rangeStart
                                    else -> localDate in rangeStart..rangeEnd
                                }
                                if (isInRange) HighlightRange(HighlightType.Middle) else NoneSelection.INSTANCE
                            }
                        }

                        else -> NoneSelection.INSTANCE
                    }

                    DayModel(
                        day = this,
                        selectedType = highlightModel,
                        isCurrentDay = localDate == currentDate,
                        positionInWeek = colorModel
                    )
                } ?: EmptyViewState.INSTANCE
            }
            // The id joins the row index, month and year, so rows stay distinct across months.
            WeekModel(
                days = days,
                id = (index.toString() + selectedDate.month + selectedDate.year)
            )
        }
        return MonthModel(
            firstDate = selectedDate,
            weeks = weeks,
            currentMonth = selectedDate.month,
            currentYear = selectedDate.year
        )
    }

    companion object {
        /**
         * save and restore share positional indexes 0 to 7, so both lists must change together.
         * selectionRange is rebuilt only when both of its saved ends are non-null.
         */
        val stateSaver: Saver<MutableState<MonthViewModel>, *> =
            listSaver<MutableState<MonthViewModel>, Any?>(
                save = {
                    listOf(
                        it.value.startDate,
                        it.value.endDate,
                        it.value.currentDate,
                        it.value.activeDateRange.start,
                        it.value.activeDateRange.end,
                        it.value.selectionRange?.start,
                        it.value.selectionRange?.endInclusive,
                        it.value.firstDayOfWeek
                    )
                },
                restore = {
                    val activeDateRange = DateSelectionState(
                        start = it[3] as LocalDate,
                        end = it[4] as LocalDate
                    )
                    val selectionStart = it[5] as LocalDate?
                    val selectionEnd = it[6] as LocalDate?
                    val selectionRange = if (selectionStart != null && selectionEnd != null) {
                        ComparableClosedRange(selectionStart, selectionEnd)
                    } else {
                        null
                    }
                    mutableStateOf(
                        MonthViewModel(
                            startDate = it[0] as LocalDate?,
                            endDate = it[1] as LocalDate?,
                            currentDate = it[2] as LocalDate,
                            firstDayOfWeek = it[7] as DayOfWeek,
                            activeDateRange = activeDateRange,
                            selectionRange = selectionRange
                        )
                    )
                }
            )
    }
}
