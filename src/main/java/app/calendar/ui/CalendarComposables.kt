package app.calendar.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.billing.composables.showBillingSection
import app.theme.LocalSylalioTypography
import home.composeIn

// The calendar's one-Int sections, in the compiled form their restart lambda
// (app.sylalio.measurepicker.ComposableUpdater) calls.

/** A calendar section's title: [titleRes], drawn as the billing screens draw theirs. */
fun showCalendarSection(titleRes: Int, composer: Composer, changed: Int) =
    showBillingSection(titleRes, composer, changed)

/** One day of the month: its number centred in a round cell. */
fun showCalendarItem(dayOfMonth: Int, composer: Composer, changed: Int) {
    composeIn(composer) {
        Box(
            Modifier.size(40.dp).background(MaterialTheme.colorScheme.surfaceVariant, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Text(dayOfMonth.toString(), style = LocalSylalioTypography.current.body)
        }
    }
}
