package common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import components.PrimaryButton
import selection.Category
import selection.Notice
import theme.AppTheme

/**
 * The plan [category] picked on the workout preferences' screen, drawn over its form until it is
 * confirmed or left: Back hands [onBack] (the screen clears the category), the button [onConfirm]
 * (the screen saves the plan with it). Nothing is drawn while no category is picked; the [notice]
 * posted with it stays with the view model.
 */
@Composable
fun OnboardSportScreen(category: Category?, notice: Notice?, onBack: () -> Unit, onConfirm: () -> Unit) {
    category ?: return
    val colors = AppTheme.colors
    Column(
        Modifier.fillMaxSize().background(colors.background).padding(16.dp).testTag("OnboardSportScreen"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("Back", color = colors.accent, modifier = Modifier.clickable(onClick = onBack).padding(4.dp))
        Text(stringResource(R.string.workout_preferences_settings), color = colors.text.primary, style = AppTheme.typography.heading)
        PrimaryButton(stringResource(R.string.update_workout_preferences_btn), onConfirm, Modifier.fillMaxWidth())
    }
}
