package app.calendar2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.bodymap.CurrentPhaseProvider
import app.cycle.CurrentCycleInfo
import app.cycle.CyclePhase
import app.cycle.CycleTrackingSettings
import dates.today
import java.time.DayOfWeek
import ki.CycleRepository
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import n20.cycleNameRes
import org.koin.compose.koinInject
import theme.AppTheme

/**
 * The day of its cycle that [date] falls on (1 for a period's first day) and that day's phase, for
 * the stored cycle [cycle] (its start and length) and the stored period length of [settings]: the
 * cycles repeat from the stored start, and the phase is CurrentPhaseProvider's for that cycle day.
 */
internal fun cycleDayOf(date: LocalDate, cycle: CurrentCycleInfo, settings: CycleTrackingSettings): Pair<Int, CyclePhase> {
    val index = Math.floorMod(cycle.startDate.daysUntil(date), cycle.durationDays)
    // The provider gives today's phase for a cycle that started [index] days before today.
    val phase = CurrentPhaseProvider(cycle.durationDays, settings.periodsDurationDays, LocalDate.today().minus(index, DateTimeUnit.DAY))()
    return index + 1 to phase
}

/** A phase's colour in the calendar. */
internal fun CyclePhase.color(): Color = when (this) {
    CyclePhase.Periods -> Color(0xFFF48FB1)
    CyclePhase.LateFollicular -> Color(0xFFA5D6A7)
    CyclePhase.EarlyLuteal -> Color(0xFFFFE082)
    CyclePhase.LateLuteal -> Color(0xFFB39DDB)
}

/**
 * The cycle calendar, the main graph's route "calendar/{day}" (navigateToCalendar): the month of
 * [day] (today when none), a month at a time, each day in the colour of its phase computed from
 * the stored cycle and period length; a tap selects a day and shows its cycle day and phase.
 * [onBack] closes it; [onDaySelected], where given, hears each tapped day with its cycle day, phase
 * and whether it is today.
 */
@Composable
internal fun CycleCalendarScreen(
    day: LocalDate?,
    onBack: () -> Unit,
    cycleRepository: CycleRepository = koinInject(),
    onDaySelected: ((LocalDate, Int?, CyclePhase?, Boolean) -> Unit)? = null,
) {
    val today = remember { LocalDate.today() }
    val state = remember { CalendarState(day ?: today, null, today, DayOfWeek.MONDAY, null) }
    val cycle by remember(cycleRepository) { cycleRepository.observeCurrentCycle() }.collectAsState(null)
    val settings by remember(cycleRepository) { cycleRepository.observeTrackingSettings() }.collectAsState(null)
    var shownMonth by remember { mutableStateOf(state.monthModel.firstDate) }
    var selected by remember { mutableStateOf(day) }
    fun infoOf(date: LocalDate): Pair<Int, CyclePhase>? {
        return cycleDayOf(date, cycle ?: return null, settings ?: return null)
    }
    val colors = AppTheme.colors
    val month = state.buildMonthModel(shownMonth)
    Column(Modifier.fillMaxSize().padding(16.dp).testTag("cycle_calendar"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Back", color = colors.accent, modifier = Modifier.clickable(onClick = onBack).padding(4.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("<", color = colors.accent, modifier = Modifier.clickable { shownMonth = shownMonth.minus(1, DateTimeUnit.MONTH) }.padding(8.dp).testTag("calendar_previous"))
            Text("${month.firstDate.month.name} ${month.firstDate.year}", color = colors.text.primary, fontWeight = FontWeight.Bold, modifier = Modifier.padding(8.dp))
            Text(">", color = colors.accent, modifier = Modifier.clickable { shownMonth = shownMonth.plus(1, DateTimeUnit.MONTH) }.padding(8.dp).testTag("calendar_next"))
        }
        Row(Modifier.fillMaxWidth()) {
            state.weekOffsetState.value.forEach { Text(it.name.take(2), color = colors.text.secondary, textAlign = TextAlign.Center, modifier = Modifier.weight(1f)) }
        }
        month.weeks.forEach { week ->
            Row(Modifier.fillMaxWidth()) {
                week.days.forEach { item ->
                    if (item is Day) {
                        val phase = infoOf(item.day)?.second
                        Text(
                            item.day.dayOfMonth.toString(),
                            color = if (item.day == selected) Color.White else Color(0xFF222222),
                            textAlign = TextAlign.Center,
                            modifier = Modifier.weight(1f).padding(2.dp)
                                .background(if (item.day == selected) colors.accent else phase?.color() ?: Color.Transparent, RoundedCornerShape(6.dp))
                                .clickable {
                                    selected = item.day
                                    val info = infoOf(item.day)
                                    onDaySelected?.invoke(item.day, info?.first, info?.second, item.day == today)
                                }
                                .padding(vertical = 6.dp)
                                .semantics { contentDescription = phase?.name ?: "" }
                                .testTag("calendar_${item.day}"),
                        )
                    } else {
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
        }
        selected?.let { date ->
            val info = infoOf(date)
            Text(
                if (info == null) "$date" else "$date: day ${info.first}, ${stringResource(cycleNameRes(info.second))}",
                color = colors.text.primary,
                modifier = Modifier.testTag("calendar_selected"),
            )
        }
    }
}
