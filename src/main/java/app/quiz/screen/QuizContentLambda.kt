/*
 * Renders quiz content in one of two modes, chosen by which constructor was used: kind 0 draws a
 * single ScreenContent, and kind 1 draws each item of a list as an answer item. Both paths pass
 * the same snapshot state map, callbacks and enabled flag down to ComposeUtils. A Component with
 * elements gets padding built per side, with each missing side taken from the theme's dimensions,
 * plus navigation bar padding. An EmptyContent draws nothing, and any other content type throws.
 * Each mode returns early when the composer reports that it can skip.
 */
package app.quiz.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.content.Component
import app.model.content.EmptyContent
import app.model.content.ScreenContent
import app.model.element.QuizElement
import app.quiz.elements.ComposeUtils
import app.theme.ThemeLocals

/**
 * kind selects the rendering branch: 0 means data is a ScreenContent, and 1 means data is a list
 * of QuizElement. The private constructor lets only the two public constructors set it, keeping
 * kind and data consistent.
 */
@OptIn(InternalComposeApi::class)
class QuizContentLambda private constructor(
    private val kind: Int,
    private val data: Any?,
    private val state: androidx.compose.runtime.snapshots.SnapshotStateMap<*, *>?,
    private val onAnswer: Function1<Any?, Unit>?,
    private val onNext: Function1<Any?, Unit>?,
    private val onUnitSystemSelected: Function2<Any?, Any?, Unit>?,
    private val onNavigate: Function1<Any?, Unit>?,
    private val enabled: Boolean
) : Function2<Composer, Int, Unit> {

    /**
     * List constructor, which sets kind 1; any item that is not a QuizElement makes the cast in
     * renderContent fail.
     */
    constructor(
        source: List<Any?>,
        state: androidx.compose.runtime.snapshots.SnapshotStateMap<*, *>?,
        onAnswer: Function1<Any?, Unit>?,
        onNext: Function1<Any?, Unit>?,
        onUnitSystemSelected: Function2<Any?, Any?, Unit>?,
        onNavigate: Function1<Any?, Unit>?,
        enabled: Boolean
    ) : this(1, source, state, onAnswer, onNext, onUnitSystemSelected, onNavigate, enabled)

    /**
     * ScreenContent constructor, which sets kind 0. Here enabled comes before onNavigate, the
     * reverse of the list constructor's order. renderContent casts data to a non-null
     * ScreenContent, so a null passed here fails at render time.
     */
    constructor(
        data: ScreenContent?,
        state: androidx.compose.runtime.snapshots.SnapshotStateMap<*, *>?,
        onAnswer: Function1<Any?, Unit>?,
        onNext: Function1<Any?, Unit>?,
        onUnitSystemSelected: Function2<Any?, Any?, Unit>?,
        enabled: Boolean,
        onNavigate: Function1<Any?, Unit>?
    ) : this(0, data, state, onAnswer, onNext, onUnitSystemSelected, onNavigate, enabled)

    override fun invoke(composer: Composer, changed: Int) {
        // Both branches call renderContent, which checks kind again itself.
        if (kind == 0) {
            renderContent(composer, changed)
        } else {
            renderContent(composer, changed)
        }
    }

    private fun renderContent(composer: Composer, changed: Int) {
        val modifier = Modifier
        if (kind == 0) {
            // Skips only when the masked flags equal 2 and the composer allows it. For example,
            // changed = 2 gives 2 and 0xb = 2, so the previous output is kept, while changed = 3
            // gives 3 and the content is rendered.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            val data = this.data as ScreenContent
            val isComponent = data is Component
            if (isComponent) {
                val component = data as Component
                // A Component with an empty elements list emits nothing at all, not even its
                // padding.
                if (component.elements.isNotEmpty()) {
                    composer.startReplaceableGroup(-1040300414)
                    val paddingValues: PaddingValues
                    if (isComponent) {
                        // Sides without an explicit value fall back to the theme's content padding
                        val paddings = component.paddings
                        // For example, paddings.start = 16 gives start = 16.dp, while a null start
                        // uses LocalDimensions.contentPadding.start instead.
                        val startDp = paddings.start?.dp
                        // The conditional theme read sits in its own replaceable group, so the
                        // slot layout stays consistent whether or not consume runs.
                        composer.startReplaceableGroup(-2009150642)
                        val start = startDp ?: composer.consume(ThemeLocals.LocalDimensions).contentPadding.start
                        composer.endReplaceableGroup()
                        val topDp = paddings.top?.dp
                        composer.startReplaceableGroup(-2009147286)
                        val top = topDp ?: composer.consume(ThemeLocals.LocalDimensions).contentPadding.top
                        composer.endReplaceableGroup()
                        val endDp = paddings.end?.dp
                        composer.startReplaceableGroup(-2009144054)
                        val end = endDp ?: composer.consume(ThemeLocals.LocalDimensions).contentPadding.end
                        composer.endReplaceableGroup()
                        val bottomDp = paddings.bottom?.dp
                        val bottom = bottomDp ?: composer.consume(ThemeLocals.LocalDimensions).contentPadding.bottom
                        paddingValues = PaddingValues(start, top, end, bottom)
                    } else {
                        paddingValues = PaddingValues(0.dp, 0.dp)
                    }
                    composer.endReplaceableGroup()
                    // Padding is applied before navigationBarsPadding, so the component's padding
                    // sits outside the navigation bar inset.
                    ComposeUtils.ComponentContent(
                        modifier.padding(paddingValues).navigationBarsPadding(),
                        component.elements,
                        state,
                        onAnswer,
                        onNext,
                        onUnitSystemSelected,
                        enabled,
                        onNavigate,
                        composer,
                        64,
                        0
                    )
                }
            } else if (data !is EmptyContent) {
                // Any ScreenContent that is neither a Component nor an EmptyContent throws
                // NoWhenBranchMatchedException during composition.
                throw NoWhenBranchMatchedException()
            }
        } else {
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // Each item is rendered in list order as one AnswerItem sharing the same modifier,
            // state and callbacks, and an empty list emits nothing.
            val list = data as List<*>
            for (item in list) {
                ComposeUtils.AnswerItem(
                    modifier,
                    state,
                    onAnswer,
                    onNext,
                    onUnitSystemSelected,
                    onNavigate,
                    item as QuizElement,
                    enabled,
                    composer,
                    2097158,
                    0
                )
            }
        }
    }
}
