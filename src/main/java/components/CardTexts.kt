package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import colors.BackgroundColors
import colors.TextColors
import home.composeIn

/** The plan tab's plain card texts, in the compiled form app.ui.workout.WorkoutTextItem calls them. */
object CardTexts {
    /**
     * The string resource [textRes] on the list's card background, across its width with the same side
     * padding as the card's section titles, in the texts' secondary colour.
     */
    fun CardText(textRes: Int, composer: Composer, changed: Int) = composeIn(composer) {
        Text(
            stringResource(textRes),
            Modifier.fillMaxWidth().background(BackgroundColors.card).padding(horizontal = 28.dp, vertical = 8.dp),
            color = Color(TextColors.secondary.toULong()),
        )
    }
}
