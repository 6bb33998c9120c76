package files

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.element.RowLayout
import app.model.element.Text as TextElement
import app.quiz.theme.LocalQuizColors
import app.quiz.theme.LocalQuizTypography
import app.ui.util.resolveText
import home.composeIn

/** A configurable screen's texts in the compiled form their restart lambda (composables.ComposableRestartLambda) calls. */
object FileUtils {
    /** A text element (case 17), its placeholders filled from [selectedValues] (app.ui.util.resolveText). */
    @JvmStatic
    fun SelectedValuesText(modifier: Modifier, text: TextElement, selectedValues: Map<String, String>, composer: Composer, changed: Int) =
        composeIn(composer) {
            Text(resolveText(text.text, selectedValues), modifier, color = LocalQuizColors.current.textPrimary, style = LocalQuizTypography.current.bodyMedium)
        }

    /** A row layout's texts (case 19), [RowLayout.horizontalSpacing] apart; a tap hands a text to [onTextClick]. */
    @JvmStatic
    internal fun RowLayoutContent(modifier: Modifier, row: RowLayout, onTextClick: Function1<TextElement, Unit>, composer: Composer, changed: Int) =
        composeIn(composer) {
            Row(modifier, horizontalArrangement = Arrangement.spacedBy((row.horizontalSpacing ?: 12).dp)) {
                row.content.filterIsInstance<TextElement>().forEach { item ->
                    Text(resolveText(item.text, emptyMap<String, String>()), Modifier.clickable { onTextClick(item) }, color = LocalQuizColors.current.textPrimary)
                }
            }
        }
}
