package app.billing2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics.events.ScreenSource
import app.theme.LocalSylalioColors
import app.theme.LocalSylalioTypography
import home.composeIn

/** What the meal plan's paid prompt shows: its [title], [text] and the label of its button ([buttonText]). */
data class MealPlanPromptModel(
    val title: String,
    val text: String,
    val buttonText: String,
)

/** The meal plan's paid prompt in the compiled form mealplan.ScreenLambda calls. */
object MealPlanPromptScreen {
    /**
     * [model]'s title, text and button; [onShown] runs once it is shown, the button hands [source] to
     * [onClick] while [enabled].
     */
    @JvmStatic
    fun MealPlanPrompt(model: MealPlanPromptModel, onShown: () -> Unit, onClick: (Any?) -> Unit, enabled: Boolean, source: ScreenSource, composer: Composer, changed: Int, defaults: Int) {
        composeIn(composer) {
            LaunchedEffect(source) { onShown() }
            val typography = LocalSylalioTypography.current
            val color = LocalSylalioColors.current.base.content
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(model.title, style = typography.title, color = color)
                Text(model.text, style = typography.body, color = color)
                Button(onClick = { onClick(source) }, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
                    Text(model.buttonText, style = typography.label)
                }
            }
        }
    }
}
