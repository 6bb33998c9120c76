/*
 * Draws a quiz screen's configurable elements with Compose. questionList lays a list of elements
 * in a column with 12 dp between them, and questionContent wraps a single element in a column.
 * Both hand each element to the private Question, which picks what to draw by the element's type
 * and recurses into list layouts. The answers map and every callback pass down unchanged, so a
 * nested element reports to the same handlers as a top-level one. Text fields and sliders both
 * draw as a one-line text entry whose typed text is kept per element id.
 */
package questions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.element.Button as ButtonElement
import app.model.element.Component
import app.model.element.ListLayout
import app.model.element.Selector
import app.model.element.Slider
import app.model.element.Spacer as SpacerElement
import app.model.element.Text as TextElement
import app.model.element.TextField
import app.model.element.UnitSystemComponent
import app.onboarding.ui.AnswerSelectionHandler
import app.quiz.theme.LocalQuizColors
import app.quiz.theme.LocalQuizTypography
import app.ui.util.resolveText
import components.OnboardingComponents
import home.composeIn
import selection.SelectionResult

/**
 * A configurable quiz screen's content, in the compiled form its restart
 * (app.onboarding.ui.ScreenContentAdapter) calls: texts, selectors (a press answers the question
 * with the selector, [selectedValues] under its system name mark it picked), long answers and
 * sliders (each entry reported as a [SelectionResult]), unit systems (a press hands the system's name
 * and the unit on), lists of these, and buttons (a press hands the button on; none while [isLoading]).
 */
object QuestionScreens {
    fun questionList(
        modifier: Modifier,
        content: List<*>,
        selectedValues: Map<*, *>,
        onQuestionAnswer: (Any?) -> Unit,
        onValueSelected: (SelectionResult) -> Unit,
        onUnitSystemSelected: (String, String) -> Unit,
        isLoading: Boolean,
        onButtonClick: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composeIn(composer) {
        Column(modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
            for (item in content) {
                // Entries that are not a Component are skipped, so a list that mixes in other
                // objects draws only its components, in order.
                if (item is Component) Question(item, selectedValues, onQuestionAnswer, onValueSelected, onUnitSystemSelected, onButtonClick, isLoading)
            }
        }
    }

    fun questionContent(
        modifier: Modifier,
        selectedValues: Map<*, *>,
        onQuestionAnswer: (Any?) -> Unit,
        onValueSelected: (SelectionResult) -> Unit,
        onUnitSystemSelected: (String, String) -> Unit,
        onButtonClick: (Any?) -> Unit,
        content: Component,
        isLoading: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composeIn(composer) {
        // The caller's modifier goes on the wrapping column, not on the element, so the element
        // itself is laid out with default modifiers.
        Column(modifier) { Question(content, selectedValues, onQuestionAnswer, onValueSelected, onUnitSystemSelected, onButtonClick, isLoading) }
    }

    @Composable
    private fun Question(
        content: Component,
        selectedValues: Map<*, *>,
        onQuestionAnswer: (Any?) -> Unit,
        onValueSelected: (SelectionResult) -> Unit,
        onUnitSystemSelected: (String, String) -> Unit,
        onButtonClick: (Any?) -> Unit,
        isLoading: Boolean,
    ) {
        // An element of any type not matched below draws nothing.
        when (content) {
            is TextElement -> Text(resolveText(content.text, selectedValues), color = LocalQuizColors.current.textPrimary, style = LocalQuizTypography.current.bodyMedium)
            is SpacerElement -> Spacer(Modifier.height(12.dp))
            is Selector -> {
                // The option counts as picked only when the selector has a system name and the
                // answer stored under that name equals its system value. For example, with system
                // name "goal", value "lose" and selectedValues["goal"] == "lose", it shows as
                // picked. The derived state is remembered per selector element.
                val picked = remember(content) { derivedStateOf { content.systemName != null && selectedValues[content.systemName] == content.systemValue } }
                // A press reports the whole selector element to onQuestionAnswer, not just its
                // value.
                OnboardingComponents.plainOption(0, androidx.compose.runtime.currentComposer, picked, Modifier.fillMaxWidth(), content, selectedValues) { onQuestionAnswer(content) }
            }
            is TextField -> AnswerField(content.id, content.label?.text.orEmpty(), AnswerSelectionHandler(content, onValueSelected, 0))
            is Slider -> AnswerField(content.id, content.topLeftText?.text.orEmpty(), AnswerSelectionHandler(content, onValueSelected, 1))
            is UnitSystemComponent -> Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Each option is a padded, clickable label that reports the component's system
                // name together with that option's value, for example ("units", "metric").
                for (option in content.options) {
                    Text(
                        option.text,
                        Modifier.clickable { onUnitSystemSelected(content.systemName, option.value) }.padding(12.dp),
                        color = LocalQuizColors.current.textPrimary,
                    )
                }
            }
            is ListLayout -> Column(verticalArrangement = Arrangement.spacedBy((content.verticalSpacing ?: 12).dp)) {
                // The nested column takes its spacing from the layout's verticalSpacing and falls
                // back to 12 dp when that is null. Its items recurse with the same answers and
                // callbacks, and non-Component items are skipped.
                for (item in content.content) {
                    if (item is Component) Question(item, selectedValues, onQuestionAnswer, onValueSelected, onUnitSystemSelected, onButtonClick, isLoading)
                }
            }
            is ButtonElement -> Button(onClick = { onButtonClick(content) }, enabled = !isLoading, modifier = Modifier.fillMaxWidth()) {
                // The label is resolved against the current answers. The button is disabled while
                // isLoading, so presses made during loading are dropped.
                Text(resolveText(content.text, selectedValues))
            }
            else -> Unit
        }
    }

    /** A text entry labelled [label], each entry handed to [onEntry]. */
    @Composable
    private fun AnswerField(key: String, label: String, onEntry: (Any?) -> Unit) {
        // Each field starts empty and does not read a stored answer from selectedValues. Because
        // the text is remembered by element id, a field with a new id starts empty again.
        var text by remember(key) { mutableStateOf("") }
        // Each keystroke first updates the shown text, then hands the whole current string to
        // onEntry.
        OutlinedTextField(text, { text = it; onEntry(it) }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true)
    }
}
