package app.answer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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

/** A yes-or-no question's answers, in the compiled form their restart (app.quiz.summary.ConfirmButtonsContent) calls. */
object AnswerResolver {
    /** The buttons one above the other, Yes first: each answers its callback with its [QuizAnswer]. */
    fun resolveAnswer(onPositiveClick: (Any?) -> Any?, onNegativeClick: (Any?) -> Any?, composer: Composer, changed: Int) =
        composeIn(composer) {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Button(onClick = { onPositiveClick(QuizAnswer.YES) }, modifier = Modifier.fillMaxWidth(), content = YesButton)
                OutlinedButton(onClick = { onNegativeClick(QuizAnswer.NO) }, modifier = Modifier.fillMaxWidth(), content = NoButton)
            }
        }
}
