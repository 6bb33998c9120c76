package weekday

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import home.composeIn

/**
 * A day of the week as a round chip, called from its compiled restart lambda (app.picker.WheelItemLambda, and
 * through wheelpicker.WheelItem)
 * with an explicit Composer: the day's short name, filled when selected; a tap hands the day to onClick.
 */
fun DayOfWeekItem(
    modifier: Modifier,
    dayOfWeek: DayOfWeek,
    selected: Boolean,
    onClick: (DayOfWeek) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeIn(composer) {
        val colors = MaterialTheme.colorScheme
        Box(
            modifier.size(40.dp).background(if (selected) colors.primary else Color.Transparent, CircleShape)
                .clickable { onClick(dayOfWeek) },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                color = if (selected) colors.onPrimary else colors.onSurface,
            )
        }
    }
}
