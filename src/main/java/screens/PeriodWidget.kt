package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import app.ui3.DayMarkerDrawer
import home.composeIn
import month.DayStyle

/**
 * A calendar day's marks in the compiled form app.ui3.DayOfMonthContent calls: DayMarkerDrawer
 * draws the day's [style] (its picked range and place in the week) in [config]'s colours over [modifier]'s box, with
 * the ring while [isToday]. A day without a style or colours is left blank.
 */
fun periodWidget(modifier: Modifier, config: CalendarConfig?, style: DayStyle?, isToday: Boolean, composer: Composer?, changed: Int) =
    composeIn(composer!!) {
        if (config == null || style == null) {
            Box(modifier)
        } else {
            Box(
                modifier.drawBehind(
                    DayMarkerDrawer(style.selection, isToday, config.fillColor, style.positionInWeek, config.bandColor, config.markerColor),
                ),
            )
        }
    }
