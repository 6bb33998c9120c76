package n20

import ac0.ChoiceStep
import ac0.QuestionStep
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import home.composeIn
import hq.Goal

/** The quiz's goal and name steps, in the compiled form their restart lambda (app.ui.composables.ScreenContentLambda) calls. */
object CongratsScreenKt {
    /** The goal step (case 3): the goals, the picked one handed to [onSelect]. */
    @JvmStatic
    fun GoalSelectionContent(
        padding: PaddingValues,
        goal: Goal?,
        onSelect: Function1<Any?, Unit>,
        onNext: Function0<Unit>,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        ChoiceStep(padding, "What is your goal?", Goal.entries, goal, onSelect, onNext)
    }

    /** The name step (case 5): [name] as typed, each change handed to [onSelect]; Next once it is not blank. */
    @JvmStatic
    fun UserNameContent(
        padding: PaddingValues,
        name: String,
        onSelect: Function1<Any?, Unit>,
        onNext: Function0<Unit>,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        QuestionStep(padding, "What is your name?", name.isNotBlank(), onNext) {
            OutlinedTextField(name, { onSelect(it) }, Modifier.fillMaxWidth().testTag("Name"), label = { Text("Name") }, singleLine = true)
        }
    }
}
