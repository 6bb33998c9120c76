package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import home.composeIn

/** A screen's layout, in the compiled form its caller (app.onboarding2.CycleStartDialogContent) calls. */
object ScreenComposables {
    /**
     * A header over a scrolling body on [modifier]: [content] is drawn with the header's height (its top padding),
     * and [header] over it, moved up as the body scrolls: [headerOffset] gives the body's first item's offset in
     * pixels while that item is visible (app.onboarding2.LazyListScrollAction's variant 0), null once it is
     * scrolled past, when the header stands wholly above.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Content(
        modifier: Modifier,
        header: Any,
        headerOffset: () -> Unit,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composeIn(composer) {
        val density = LocalDensity.current
        var headerHeight by remember { mutableIntStateOf(0) }
        Box(modifier) {
            (content as Function3<Dp, Composer, Int, Unit>)(with(density) { headerHeight.toDp() }, currentComposer, 0)
            Box(
                Modifier.fillMaxWidth()
                    .onSizeChanged { headerHeight = it.height }
                    .offset { IntOffset(0, ((headerOffset as Function0<Any?>)() as Int?) ?: -headerHeight) }
            ) {
                (header as Function2<Composer, Int, Unit>)(currentComposer, 0)
            }
        }
    }
}
