package resolver

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.element.ListLayout
import app.model.element.Text as TextElement
import app.quiz.theme.LocalQuizColors
import app.ui.util.resolveText
import home.composeIn

/** A configurable screen's list in the compiled form its restart lambda (composables.ComposableRestartLambda) calls. */
object AnswerResolver {
    /** A list layout's texts (case 18), [ListLayout.verticalSpacing] apart; a tap hands a text's index and the text to [onItemClick]. */
    @JvmStatic
    internal fun ListLayoutContent(modifier: Modifier, list: ListLayout, onItemClick: Function2<Int, TextElement, Unit>, composer: Composer, changed: Int) =
        composeIn(composer) {
            Column(modifier, verticalArrangement = Arrangement.spacedBy((list.verticalSpacing ?: 12).dp)) {
                list.content.forEachIndexed { index, item ->
                    if (item is TextElement) {
                        Text(resolveText(item.text, emptyMap<String, String>()), Modifier.clickable { onItemClick(index, item) }, color = LocalQuizColors.current.textPrimary)
                    }
                }
            }
        }
}
