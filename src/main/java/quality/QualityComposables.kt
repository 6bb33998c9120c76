package quality

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import app.theme.LocalSylalioTypography
import app.workout.diagram.AbilityLevel
import home.composeIn
import theme.AppTheme

/**
 * Composables that lambdas.ScreenLambda restarts (case 11), in the compiled form: a Composer and
 * the changed mask as the last arguments.
 */
object QualityComposables {
    /** A quality's level ([level]): the quality's name, then its level. */
    fun addUiComponentNodeSubcomposition(level: AbilityLevel, composer: Composer, changed: Int) {
        composeIn(composer) {
            val typography = LocalSylalioTypography.current
            Row(Modifier.fillMaxWidth()) {
                Text(level.category.name, color = AppTheme.colors.text.primary, style = typography.body)
                Spacer(Modifier.weight(1f))
                Text(level.value.toString(), color = AppTheme.colors.accent, style = typography.label)
            }
        }
    }

    /** A quality's bar, in the compiled form: its [name] and [level]'s points; faded while not [enabled]. */
    fun qualityBar(modifier: Modifier, name: String, level: AbilityLevel, enabled: Boolean, composer: Composer?, changed: Int) {
        composeIn(composer!!) {
            val typography = LocalSylalioTypography.current
            Row(modifier.fillMaxWidth().alpha(if (enabled) 1f else 0.4f)) {
                Text(name, color = AppTheme.colors.text.primary, style = typography.body)
                Spacer(Modifier.weight(1f))
                Text(level.value.toString(), color = AppTheme.colors.accent, style = typography.label)
            }
        }
    }
}
