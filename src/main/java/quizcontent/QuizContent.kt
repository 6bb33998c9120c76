package quizcontent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.element.Button as ButtonElement
import app.model.element.QuestionComponent
import home.composeIn
import quizui.QuizScreenUtils

/** The configurable quiz screens' pieces, in the compiled form app.quiz.screen.ScaffoldContent calls. */
object QuizContent {
    /**
     * A configurable screen's [items]: a question's options (a press hands the question and the
     * option to [onSelect]; one chosen, as [answers] hold under the question's id, is ticked) and
     * its buttons (a press hands the button to [onClick]; none while [isLoading]).
     */
    fun QuestionList(
        modifier: Modifier,
        items: List<*>,
        answers: Map<*, *>,
        onBack: Function1<*, *>,
        onAction: Function1<*, *>,
        onSelect: Function2<*, *, *>,
        isLoading: Boolean,
        onClick: Function1<*, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composeIn(composer) {
        Column(modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
            for (item in items) {
                when (item) {
                    is QuestionComponent -> for (choice in item.options) {
                        val chosen = answers[item.question.id].let { it == choice.option || (it as? Collection<*>)?.contains(choice.option) == true }
                        Text(
                            (if (chosen) "✓ " else "") + choice.title.text,
                            Modifier.fillMaxWidth().clickable {
                                @Suppress("UNCHECKED_CAST")
                                (onSelect as (Any?, Any?) -> Any?).invoke(item, choice)
                            }.padding(12.dp),
                            color = if (chosen) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground,
                        )
                    }
                    is ButtonElement -> Button(onClick = { QuizScreenUtils.call(onClick, item) }, enabled = !isLoading, modifier = Modifier.fillMaxWidth()) {
                        Text(item.text.text)
                    }
                }
            }
        }
    }

    /** An information screen: a press on its button calls [onClick]. */
    fun InfoScreen(changed: Int, default: Int, composer: Composer, modifier: Modifier, onClick: Function1<*, *>, onNext: Function1<*, *>) =
        QuizScreenUtils.SimpleScreen(composer, modifier, "Good to know", emptyList(), onNext)

    /** The values entered so far ([listState]), and a button that goes on ([onClick]). */
    fun ValuesScreen(
        modifier: Modifier,
        listState: Map<*, *>,
        onAction: Function1<*, *>,
        onClick: Function1<*, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = QuizScreenUtils.SimpleScreen(composer, modifier, "Your values", QuizScreenUtils.answerLines(listState), onClick)
}
