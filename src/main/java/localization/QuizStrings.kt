package localization

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import app.model.element.TextValueModel
import app.quiz.condition.ConditionValue
import app.ui.common.rememberUrlPainter
import app.ui.util.resolveText

/** The app's string with the resource key [key], its placeholders filled with [args]: [app.ui.common.localizedString]. */
@Composable
fun localizedString(key: String, vararg args: Any): String = app.ui.common.localizedString(key, *args)

/** The picture at [url]: [rememberUrlPainter]. */
@Composable
fun imagePainter(url: String): Painter = rememberUrlPainter(url)

/** This text with its placeholders filled from the answers chosen ([modelValues], by question): each question's first answer. */
fun TextValueModel.textFromModel(modelValues: Map<String, Set<ConditionValue>>): String =
    resolveText(this, modelValues.mapValues { it.value.firstOrNull()?.value })
