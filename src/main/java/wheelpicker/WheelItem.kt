package wheelpicker

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.time.DayOfWeek
import weekday.DayOfWeekItem

/**
 * A day of the week as an item of a wheel, called from its compiled restart lambda (app.picker.WheelItemLambda)
 * with an explicit Composer: drawn as the day's chip (weekday.DayOfWeekItem), a tap handing the day to onClick.
 */
fun WheelItem(modifier: Modifier, dayOfWeek: DayOfWeek, selected: Boolean, onClick: (DayOfWeek) -> Unit, composer: Composer, changed: Int, default: Int) =
    DayOfWeekItem(modifier, dayOfWeek, selected, onClick, composer, changed, default)
