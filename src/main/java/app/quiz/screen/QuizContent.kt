package app.quiz.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.model.element.ButtonAction
import app.model.element.Button as ButtonElement
import app.model.element.ChoiceSelection
import app.model.element.DateComponent
import app.model.element.MinSelectionRule
import app.model.element.PickerComponent
import app.model.element.QuestionComponent
import app.model.element.QuestionRef
import app.model.element.TextField
import app.model.element.TextValueModel
import app.model.element.UnitSystemComponent
import app.onboarding.SystemValueWithTitle
import app.project.ProjectType
import app.quiz.condition.AnswerOption
import app.quiz.condition.StringConditionValue
import app.quiz.data.ProjectDetails
import app.screen2.StaticScreenModel
import app.screen2.StepScreenModel
import activityresult.ActivityResultHost
import activityresult.LocalActivityResultHost
import cafe.adriel.voyager.core.model.rememberNavigatorScreenModel
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.Navigator
import dates.today
import kotlinx.datetime.LocalDate
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import org.koin.compose.getKoin

/**
 * The quiz itself: the quiz's voyager [QuizScreen] (for [projectType], with the preloaded
 * [projectDetails], within [paddingValues], the quiz file [quizName]) in its own Navigator, which
 * loads the quiz, shows its current screen and steps back through it. Its callbacks are provided
 * around it: the answers go to [onQuizFinished] when the quiz ends, a picked option's place to
 * [onSelect], back from the first screen goes to [navigateBack], and an error met while the result
 * is built goes to the log. The quiz's screens read the activity's result host (one, remembered
 * here) and [hapticFeedback] from the locals.
 */
@Composable
internal fun QuizContent(
    projectType: ProjectType,
    onQuizFinished: (Any?) -> Unit,
    onSelect: (Int) -> Unit,
    navigateBack: () -> Unit,
    hapticFeedback: HapticFeedback,
    projectDetails: ProjectDetails?,
    paddingValues: PaddingValues?,
    quizName: String?,
) {
    // The quiz's engine is kept for as long as the quiz's destination stays on the back stack, and
    // handed to the Navigator as its quiz model, so coming back to the quiz from a later screen finds
    // it where it was left.
    val koin = getKoin()
    val model = viewModel { QuizModelStore(koin.get()) }.model
    val resultHost = remember { ActivityResultHost() }
    CompositionLocalProvider(
        LocalQuizScreenCallbacks provides QuizScreenCallbacks(navigateBack, onQuizFinished, onSelect) { error -> app.log.Logger.error("Failed to build the quiz result", error) },
        LocalActivityResultHost provides resultHost,
        LocalHapticFeedback provides hapticFeedback,
    ) {
        Navigator(QuizScreen(projectType, projectDetails, paddingValues, quizName)) { navigator ->
            navigator.rememberNavigatorScreenModel { model }
            CurrentScreen()
        }
    }
}

/**
 * The quiz's current screen ([state]): its progress over the quiz's [graphs], title and components;
 * an answer first runs [onSelect] (the option's place), a button goes to [onButton], enabled once the
 * answer is [valid].
 */
@Composable
internal fun QuizScreenBody(
    model: QuizFlowScreenModel,
    state: app.quiz.state.QuizUiState,
    valid: Boolean,
    graphs: List<app.project.GraphInfo>,
    onSelect: (Int) -> Unit,
    hapticFeedback: HapticFeedback,
    paddingValues: PaddingValues?,
    onButton: (ButtonElement) -> Unit,
) {
    val screen = state.screen
    val select = { question: QuestionRef, option: AnswerOption, key: String, value: String, title: TextValueModel, single: Boolean ->
        hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        model.handleSelectable(ChoiceSelection(question, option, key, value, title, single))
    }
    // A picker's or date's entry that is refused takes back the answer given before.
    val refuse = { question: QuestionRef, key: String ->
        model.selectedOptions.remove(question.id)
        model.selectedChoices.remove(key)
        model.validityState.value = model.isAnswerValid(screen)
    }
    // The answer a picker, date or text field holds, which the field shows on coming back to its screen.
    val held = { id: String -> (model.selectedOptions[id]?.singleOrNull() as? StringConditionValue)?.value }
    // The unit system the screen's pickers use: the one chosen, else the quiz's default.
    val unitKey = (screen as? StepScreenModel)?.components?.filterIsInstance<UnitSystemComponent>()?.firstOrNull()?.systemName
    val unitSystem = unitKey?.let { (model.selectedChoices[it] as? SystemValueWithTitle)?.value ?: model.scoreCache[it] }
    // Next waits for every picker's entry too: one refused (out of its range, or empty) is taken back.
    val pickersEntered = (screen as? StepScreenModel)?.components.orEmpty().filterIsInstance<PickerComponent>()
        .all { model.selectedOptions[it.question.id]?.isNotEmpty() == true }
    Column(
        Modifier.fillMaxSize().padding(paddingValues ?: PaddingValues(24.dp)).verticalScroll(rememberScrollState()).testTag("quiz_${screen.id}"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Progress: the screens of the graphs before this one, and this screen's place in its graph.
        val meta = state.responseMeta
        val total = graphs.sumOf { it.elements }
        if (meta != null && total > 0) {
            val done = graphs.take(meta.graphIndex).sumOf { it.elements } + meta.indexInGraph + 1
            LinearProgressIndicator(progress = { done.toFloat() / total }, modifier = Modifier.fillMaxWidth())
        }
        Text(screen.title, style = MaterialTheme.typography.headlineSmall, color = MaterialTheme.colorScheme.onBackground)
        when (screen) {
            is StaticScreenModel -> {
                Text(screen.text, color = MaterialTheme.colorScheme.onBackground)
                QuizButton(screen.button, true, onButton)
            }
            is StepScreenModel -> for (component in screen.components) {
                when (component) {
                    is QuestionComponent -> component.options.forEachIndexed { index, choice ->
                        val chosen = model.selectedOptions[component.question.id]?.contains(choice.option) == true
                        Text(
                            (if (chosen) "✓ " else "") + choice.title.text,
                            Modifier.fillMaxWidth().clickable {
                                onSelect(index)
                                select(component.question, choice.option, component.systemName, choice.systemValue, choice.title, !component.isMultiple)
                            }.padding(12.dp),
                            color = if (chosen) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground,
                        )
                    }
                    is PickerComponent -> {
                        val range = if (unitSystem == IMPERIAL) component.imperial ?: component.metric else component.metric
                        PickerField(component.question.id, held(component.question.id), range.defaultValue.toString(), range.unit) { text ->
                            val value = text.toIntOrNull()
                            if (value != null && value in range.min..range.max) {
                                select(component.question, StringConditionValue(text, text, component.question.id), component.systemName, text, TextValueModel(text), true)
                            } else {
                                refuse(component.question, component.systemName)
                            }
                        }
                    }
                    is UnitSystemComponent -> Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        for (option in component.options) {
                            Text(
                                (if (option.value == unitSystem) "✓ " else "") + option.text,
                                Modifier.clickable { UnitSystemChangeHandler(model).invoke(component.systemName, option.value) }.padding(12.dp),
                                color = if (option.value == unitSystem) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground,
                            )
                        }
                    }
                    is DateComponent -> PickerField(component.question.id, held(component.question.id), "", "YYYY-MM-DD") { text ->
                        val date = runCatching { LocalDate.parse(text) }.getOrNull()
                        if (date != null && date <= LocalDate.today()) {
                            select(component.question, StringConditionValue(text, text, component.question.id), component.systemName, text, TextValueModel(text), true)
                        } else {
                            refuse(component.question, component.systemName)
                        }
                    }
                    is TextField -> PickerField(component.id, held(component.id), "", component.label?.text.orEmpty()) { text ->
                        val question = QuestionRef(component.id)
                        if (text.isNotBlank()) {
                            select(question, StringConditionValue(text, text, component.id), component.systemName.orEmpty(), text.trim(), TextValueModel(text), true)
                        } else {
                            refuse(question, component.systemName.orEmpty())
                        }
                    }
                    is ButtonElement -> QuizButton(component, (valid && pickersEntered) || component.action != ButtonAction.Next, onButton)
                    is MinSelectionRule -> Unit
                }
            }
        }
    }
}

/** Holds the quiz's engine for the quiz's destination; the engine is disposed with it. */
internal class QuizModelStore(val model: QuizFlowScreenModel) : ViewModel() {
    override fun onCleared() {
        model.onDispose()
    }
}

private const val IMPERIAL = "IMPERIAL"

/**
 * A number, date or text field tagged [tag]: in the unit [label] it opened in, it starts at [held], the
 * answer it held then, else at [initial]; in another unit at [initial]. [onEntry] gets each entry.
 */
@Composable
private fun PickerField(tag: String, held: String?, initial: String, label: String, onEntry: (String) -> Unit) {
    val opened = remember(tag) { label to held }
    var text by remember(tag, label) { mutableStateOf(opened.second?.takeIf { label == opened.first } ?: initial) }
    LaunchedEffect(tag, label) { if (text.isNotEmpty()) onEntry(text) }
    OutlinedTextField(
        text,
        { text = it; onEntry(it) },
        Modifier.fillMaxWidth().testTag(tag),
        label = { Text(label) },
        singleLine = true,
    )
}

@Composable
private fun QuizButton(button: ButtonElement, enabled: Boolean, onButton: (ButtonElement) -> Unit) {
    Button(onClick = { onButton(button) }, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
        Text(button.text.text)
    }
}
