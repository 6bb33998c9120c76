package measure

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import content.ContentBlock
import home.composeIn
import labels.LabelModel

/** Layouts that measure their pieces, in the compiled form their restart lambda (app.ui.wrappers.ComposableWrapper) calls. */
object MeasuredLayouts {
    /** A paywall label (case 8): labelui.LabelView of [label] in [modifier], with no products; nothing without one. */
    @JvmStatic
    fun LabelView(modifier: Modifier, label: LabelModel?, composer: Composer, changed: Int) =
        composeIn(composer) { if (label != null) labelui.LabelView(modifier, label, emptyMap<Any, Any>(), currentComposer, 0, 0) }

    /** [content] below [header] (case 9): the header is measured and its height handed to the content as its top padding. */
    @JvmStatic
    fun MeasuredContent(header: (Composer, Int) -> Unit, content: ContentBlock, composer: Composer, changed: Int) =
        composeIn(composer) {
            val density = LocalDensity.current
            var headerHeight by remember { mutableStateOf(0.dp) }
            Box {
                content(PaddingValues(top = headerHeight))
                Box(Modifier.onSizeChanged { headerHeight = with(density) { it.height.toDp() } }) { header(currentComposer, 0) }
            }
        }
}
