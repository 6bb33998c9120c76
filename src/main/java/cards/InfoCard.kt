package cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.quiz.theme.LocalQuizColors
import app.quiz.theme.LocalQuizTypography
import home.composeIn

/**
 * A quiz summary's card in the compiled form (app.quiz.summary.BodyAreaGridItem's): its [title] over
 * its [description]; a [selected] card's title is in the primary colour.
 */
fun InfoCard(
    modifier: Modifier, title: String, description: String, selected: Boolean,
    composer: Composer, changed: Int, default: Int,
) = composeIn(composer) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        val colors = LocalQuizColors.current
        Text(title, color = if (selected) colors.primary else colors.textPrimary, style = LocalQuizTypography.current.bodyLarge)
        Text(description, color = colors.textSecondary, style = LocalQuizTypography.current.bodyMedium)
    }
}
