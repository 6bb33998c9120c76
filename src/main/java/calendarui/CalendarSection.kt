@file:JvmName("CalendarComposablesKt")
@file:JvmMultifileClass

package calendarui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import home.composeIn
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/**
 * The calendar's section head in the compiled form its restart lambda (app.ui3.ContentLambda's case 0) calls: the
 * week's short day names, Monday first, each in an equal share of the width. It takes a modifier alone, and the
 * tree names it and nothing more.
 */
@Suppress("UNUSED_PARAMETER")
fun CalendarSection(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    composeIn(composer) {
        Row((modifier ?: Modifier).fillMaxWidth()) {
            DayOfWeek.entries.forEach { day ->
                Text(
                    day.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                    Modifier.weight(1f),
                    style = MaterialTheme.typography.labelMedium,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
