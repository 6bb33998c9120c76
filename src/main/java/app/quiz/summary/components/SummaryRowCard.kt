package app.quiz.summary.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.quiz.theme.LocalQuizColors
import app.quiz.theme.LocalQuizTypography

/** A quiz summary row's card: its [title] over its [value], the value in the accent colour when [highlighted]. */
@Composable
fun SummaryRowCard(modifier: Modifier, title: String, value: String, highlighted: Boolean) {
    Column(modifier) {
        Text(title, color = LocalQuizColors.current.textSecondary, style = LocalQuizTypography.current.caption)
        Text(
            value,
            color = if (highlighted) LocalQuizColors.current.accent else LocalQuizColors.current.textPrimary,
            style = LocalQuizTypography.current.valueText,
        )
    }
}
