package app.confirm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.onboarding4.NoButton
import app.onboarding4.YesButton
import app.quiz.QuizAnswer
import home.composeIn

/**
 * A yes-or-no question's buttons side by side, in the compiled form their restart
 * (app.quiz.summary.ConfirmButtonsContent) calls: No answers [onNegativeClick] with
 * [QuizAnswer.NO], Yes answers [onPositiveClick] with [QuizAnswer.YES].
 */
fun ConfirmButtons(
    onPositiveClick: (Any?) -> Any?,
    onNegativeClick: (Any?) -> Any?,
    composer: Composer,
    changed: Int,
) = composeIn(composer) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        OutlinedButton(onClick = { onNegativeClick(QuizAnswer.NO) }, modifier = Modifier.weight(1f), content = NoButton)
        Button(onClick = { onPositiveClick(QuizAnswer.YES) }, modifier = Modifier.weight(1f), content = YesButton)
    }
}
