package app.ui.checkbox

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import app.quiz.theme.LocalQuizColors

/** The quiz's checkbox, in the quiz colours: [checked], and the value a tap asks for. */
@Composable
fun QuizCheckbox(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        colors = CheckboxDefaults.colors(
            checkedColor = LocalQuizColors.current.primary,
            uncheckedColor = LocalQuizColors.current.outline,
            checkmarkColor = LocalQuizColors.current.buttonText,
        ),
    )
}
