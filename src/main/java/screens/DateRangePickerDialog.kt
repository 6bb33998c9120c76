package screens

import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.range.DateSelectionState
import app.sylalio.android.R
import home.composeIn
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn

/**
 * The date range picker's dialog in the compiled form its restart lambda (app.ui3.ContentLambda2's kind 0) calls:
 * Material's range picker on [selected], over the days of [range]; OK or a tap outside runs [onDismiss]. The
 * retrigger it is handed is not read.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
fun dateRangePickerDialog(
    retrigger: app.ui3.BodyArea?,
    range: DateSelectionState,
    selected: DateSelectionState?,
    onDismiss: () -> Unit,
    composer: Composer?,
    changed: Int,
    default: Int,
) = composeIn(composer!!) {
    val first = epochMillis(range.start)
    val last = epochMillis(range.endInclusive)
    val state = rememberDateRangePickerState(
        epochMillis(selected?.start),
        epochMillis(selected?.endInclusive),
        selectableDates = object : SelectableDates {
            override fun isSelectableDate(utcTimeMillis: Long) =
                (first == null || utcTimeMillis >= first) && (last == null || utcTimeMillis <= last)
        },
    )
    DatePickerDialog(onDismissRequest = onDismiss, confirmButton = {
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.alert_option_ok)) }
    }) {
        DateRangePicker(state)
    }
}

private fun epochMillis(value: Comparable<*>?): Long? = (value as? LocalDate)?.atStartOfDayIn(TimeZone.UTC)?.toEpochMilliseconds()

/** A meal's details (ContentLambda2's kind 2): meals.MealDetailScreen. The view model it is handed is not read. */
@Suppress("UNUSED_PARAMETER")
fun mealDetailScreen(
    viewModel: chat.ChatViewModel?,
    id: String,
    mealTime: ok.MealTime,
    onBack: () -> Unit,
    composer: Composer?,
    changed: Int,
    default: Int,
) = meals.MealDetailScreen(null, id, mealTime, onBack, composer!!, changed, 1)
