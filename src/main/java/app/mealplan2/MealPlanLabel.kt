package app.mealplan2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import home.composeIn
import theme.AppTheme

/**
 * The meal plan's label in the compiled form its restart lambda (app.ui.composables.ScreenContentLambda2's case
 * 1) calls: the string resource [textRes] across the width, 8 dp above and below, in the label style, at most
 * three lines. The Label of the left-out MealPlanScreensKt.kt draws the same; this one goes
 * when that file comes in (one package can't hold both).
 */
fun Label(modifier: Modifier, textRes: Int, composer: Composer, changed: Int, defaultBits: Int) =
    composeIn(composer) {
        Text(
            stringResource(textRes),
            modifier.fillMaxWidth().padding(vertical = 8.dp),
            color = AppTheme.colors.text.secondary,
            maxLines = 3,
            style = AppTheme.typography.label,
        )
    }
