package n20

import ac0.ChoiceStep
import ac0.QuestionStep
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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

    /**
     * A congratulation with a count (app.onboarding4.ComposableActionLambda's case 2): the count [value] where
     * given, and Continue, which runs [action] while [enabled].
     */
    @JvmStatic
    fun CongratsContent(
        enabled: Boolean,
        value: Int?,
        action: (() -> Unit)?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) = composeIn(composer!!) {
        androidx.compose.foundation.layout.Column(
            Modifier.fillMaxWidth().testTag("congrats_content"),
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
        ) {
            Text("Congratulations!")
            value?.let { Text(it.toString()) }
            androidx.compose.material3.Button({ action?.invoke() }, enabled = enabled && action != null) { Text("Continue") }
        }
    }

    /**
     * The congratulation screen (app.onboarding4.ComposableActionLambda's case 3): within [padding] (none where
     * not given), its title and Continue, which runs [onContinueClick] while [enabled].
     */
    @JvmStatic
    fun CongratsScreen(
        padding: PaddingValues?,
        enabled: Boolean,
        onContinueClick: () -> Unit,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) = composeIn(composer!!) {
        androidx.compose.foundation.layout.Column(
            Modifier.fillMaxWidth().padding(padding ?: PaddingValues()).testTag("congrats_screen"),
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
        ) {
            Text("Congratulations!")
            androidx.compose.material3.Button(onContinueClick, enabled = enabled) { Text("Continue") }
        }
    }
}
