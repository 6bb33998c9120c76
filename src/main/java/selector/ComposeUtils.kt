package selector

import androidx.compose.foundation.Image
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.element.ImageElement
import app.model.element.TextValueModel
import app.ui.common.rememberUrlPainter
import app.ui.util.resolveText
import home.composeIn

/** A selector's pieces, in the compiled form app.onboarding.ui.ValueFieldContent calls. */
object ComposeUtils {
    /** [text] with its placeholders filled from [selectedValues]. */
    fun resolveText(text: TextValueModel, selectedValues: Map<String, Any>, composer: Composer): String = resolveText(text, selectedValues)

    /** The selector's picture at the image's url. */
    fun SelectorImage(modifier: Modifier, image: ImageElement, composer: Composer, changed: Int, default: Int) = composeIn(composer) {
        Image(rememberUrlPainter(image.imageUrl), null, modifier)
    }

    /** A multiple choice selector's box: [checked], pressable while [enabled]. */
    fun SelectionCheckbox(
        modifier: Modifier?, checked: Boolean, enabled: Boolean, onCheckedChange: (Boolean) -> Unit,
        composer: Composer, changed: Int, default: Int,
    ) = composeIn(composer) {
        Checkbox(checked, onCheckedChange, modifier ?: Modifier, enabled)
    }
}
