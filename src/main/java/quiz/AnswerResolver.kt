package quiz

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.model.element.TextField
import app.ui.util.resolveText
import home.composeIn

/** The quiz's text field element in the compiled form its restart lambda (app.ui.components2.ContentCardLambda) calls. */
object AnswerResolver {
    /**
     * [textField]'s outlined field holding its answer in [selectedValues] (by its id), its label, placeholder and
     * caption filled in from the answers; each edit hands the new text to [onValueChanged]. While [needFix] the field
     * shows as wrong, with [errorText] in place of the caption where there is one.
     */
    @JvmStatic
    internal fun renderField(
        modifier: Modifier?,
        textField: TextField,
        selectedValues: Map<String, Any>,
        onValueChanged: (Any?) -> Unit,
        needFix: Boolean,
        errorText: String?,
        composer: Composer,
        changed: Int,
        changed2: Int,
    ) {
        composeIn(composer) {
            val caption = if (needFix && errorText != null) errorText else textField.caption?.let { resolveText(it, selectedValues) }
            OutlinedTextField(
                value = selectedValues[textField.id] as? String ?: "",
                onValueChange = { onValueChanged(it) },
                modifier = (modifier ?: Modifier).testTag(textField.id),
                label = textField.label?.let { label -> { Text(resolveText(label, selectedValues)) } },
                placeholder = textField.placeholder?.let { placeholder -> { Text(resolveText(placeholder, selectedValues)) } },
                supportingText = caption?.let { { Text(it) } },
                isError = needFix,
            )
        }
    }
}
