package r

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.quiz.theme.LocalQuizColors
import app.quiz.theme.LocalQuizTypography
import home.composeIn

/** The body map's composables in the compiled form their restart lambda (app.bodymap.ContentLambda) calls. */
object MiscComposablesKt {
    /**
     * The count of the body map (how many areas are picked): the number in the accent colour while [isEnabled],
     * in the secondary text colour otherwise.
     */
    @JvmStatic
    fun Content(changed: Int, count: Int, composer: Composer, isEnabled: Boolean) = composeIn(composer) {
        val colors = LocalQuizColors.current
        Text(
            count.toString(),
            Modifier.testTag("body_map_count"),
            color = if (isEnabled) colors.accent else colors.textSecondary,
            style = LocalQuizTypography.current.bodyMedium,
        )
    }
}
