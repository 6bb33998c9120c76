package app.onboarding.ui

import app.navigation.TransitionLambda
import app.quiz.theme.QuizColors
import app.quiz.condition.ConditionValue
import app.model.element.ImageElement
import app.model.element.Selector
import app.model.element.TextValueModel
import selector.ComposeUtils
import shapes.QuizShapes
import text.TextComponents
import theme.ThemeLocals
import typography.QuizTypography
import promo.config.FileUtils
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Renders one selector option as either a row (kind 0) or a column (any other kind); the kind is
 * fixed by whichever public constructor was used.
 */
class ValueFieldContent private constructor(
    val kind: Int,
    val state: Selector,
    val expandedState: x0.n3_2,
    val onClick: () -> Unit,
    val resources: Map<String, Any>,
) : Function2<x0.n_2, Int, Unit> {

    // Row layout
    constructor(
        state: Selector,
        expandedState: x0.n3_2,
        onClick: () -> Unit,
        resources: Map<String, Any>,
    ) : this(0, state, expandedState, onClick, resources)

    // Column layout; the trailing int only selects this variant
    constructor(
        state: Selector,
        expandedState: x0.n3_2,
        onClick: () -> Unit,
        resources: Map<String, Any>,
        layoutVariant: Int,
    ) : this(1, state, expandedState, onClick, resources)

    /**
     * The layout scope is picked once per instance from kind, and the casts inside renderContent
     * rely on this pairing staying in step with the when branch.
     */
    val content: Any = if (kind == 0) e0.u1_2.a else e0.e0_2.a

    override fun invoke(p1: x0.n_2, p2: Int) = renderContent(p1, p2)

    /**
     * Each V(...) group opened here must be closed by a matching t(false) on every path, including
     * skipped branches, or the composer's group structure goes out of balance.
     */
    fun renderContent(composerParam: x0.n_2, changed: Int) {
        val tag = x0.m_2.d
        val integer = 0
        val modifier = j1.m_2.d
        val onClickValue = onClick
        val expanded = expandedState
        val selectorState = state
        val cache = resources
        val scope = content

        when (kind) {
            0 -> {
                val composer = composerParam as x0.r_2
                // When the changed bits report nothing new and the composer can skip, the whole
                // body is skipped and the previous output is kept.
                if ((changed and 11) == 2 && composer.B()) {
                    composer.P()
                } else {
                    composer.V(-1733716039)
                    val singleSelection = selectorState.isSingleSelection
                    val conditionValue: ConditionValue? = selectorState.conditionValue
                    val enabled = selectorState.isEnabled
                    // The radio comes before the content in the row layout, while the column
                    // layout puts it after the text.
                    if (singleSelection) {
                        val checked = expanded.value as Boolean
                        // The control is only marked active when the selector is enabled and also
                        // carries a condition value; enabled alone is not enough.
                        val hasCondition = enabled && conditionValue != null
                        composer.V(-1733708864)
                        val changedClick = composer.g(onClickValue)
                        var next = composer.K()
                        // The click lambda is created again only when onClick changes or nothing
                        // is stored yet, so recompositions reuse the same instance.
                        if (changedClick || next === tag) {
                            next = TransitionLambda(11, onClickValue)
                            composer.h0(next)
                        }
                        val function = next as Function1<Boolean, Unit>
                        composer.t(false)
                        FileUtils.SelectionRadio(
                            null,
                            hasCondition,
                            checked,
                            function,
                            composer,
                            0,
                            1
                        )
                        androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c_2.q(modifier, 16f), composer)
                    }
                    composer.t(false)
                    composer.V(-1733704333)
                    val image: ImageElement? = selectorState.startImage
                    if (image != null) {
                        composer.V(-1733703665)
                        // An image with a blank url is skipped entirely, including its trailing
                        // spacer, but its group is still closed.
                        if (!kotlin.text.x_2.G(image.url)) {
                            val scaleNumber = image.imageScale
                            val scaleShape = if (scaleNumber != null) {
                                l0.h_2.b(scaleNumber.toInt())
                            } else {
                                null
                            }
                            composer.V(-1651063350)
                            // A scale from the model overrides the theme's image shape; with no
                            // scale the theme shape is used.
                            val shape = scaleShape ?: (composer.m(ThemeLocals.LocalShapes) as QuizShapes).imageShape
                            composer.t(false)
                            ComposeUtils.SelectorImage(androidx.compose.ui.draw.a.c(modifier, shape), image, composer, 64, 0)
                            androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c_2.q(modifier, 16f), composer)
                        }
                        composer.t(false)
                    }
                    composer.t(false)
                    // With weight 1 and fill on, the text column takes all the width left over by
                    // the images and controls.
                    val row = (scope as e0.t1_2).a(modifier, 1.0f, true)
                    val alignment = selectorState.alignment
                    val horizontal = FileUtils.horizontalAlignmentOf(alignment)
                    val spacing = e0.o_2.g(8f)
                    composer.V(-483455358)
                    val measure = e0.c0_2.a(spacing, horizontal, composer)
                    composer.V(-1323940314)
                    val density = composer.P
                    val composition: x0.r1_2 = composer.p()
                    val factory = e2.k_2.b
                    val layoutNode = androidx.compose.ui.layout.a.j(row)
                    // Nodes can only be emitted through the expected applier type; anything else
                    // fails here before the node is created.
                    if (composer.a !is x0.e_2) {
                        kotlin.jvm.internal.p_2.F()
                        throw NullPointerException()
                    }
                    composer.Y()
                    // When inserting, a new layout node is built from the factory; otherwise the
                    // existing node is reused.
                    if (composer.O) {
                        composer.o(factory)
                    } else {
                        composer.k0()
                    }
                    rd0.i0_2.Z(composer, measure, e2.k_2.f)
                    rd0.i0_2.Z(composer, composition, e2.k_2.e)
                    val setter = e2.k_2.i
                    // Density is written again only on insertion or when it differs from the
                    // stored value.
                    if (composer.O || composer.K() != density) {
                        xd0.u_2.u(density, composer, density, setter)
                    }
                    xd0.u_2.z(composer, layoutNode, composer, integer, 2058660585)
                    var label: TextValueModel? = selectorState.title
                    // The title must not be null, because the !! throws; a blank text is treated
                    // the same as having no title.
                    if (kotlin.text.x_2.G(label!!.text)) label = null
                    composer.V(-1651042578)
                    if (label != null) {
                        val text = ComposeUtils.resolveText(label, cache, composer)
                        val style = (composer.m(ThemeLocals.LocalTypography) as QuizTypography).titleStyle
                        val colorValue = (composer.m(ThemeLocals.LocalColors) as QuizColors).titleColor
                        val textAlign = FileUtils.textAlignOf(alignment)
                        v0.m6_2.b(text, null, colorValue, 0L, null, null, null, 0L, null, x2.i_2(textAlign), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65018)
                    }
                    composer.t(false)
                    var subtitle: TextValueModel? = selectorState.subtitle
                    // The subtitle follows the same rule as the title: it must be non-null, and
                    // blank means hidden.
                    if (kotlin.text.x_2.G(subtitle!!.text)) subtitle = null
                    composer.V(-1651029229)
                    if (subtitle != null) {
                        val text = ComposeUtils.resolveText(subtitle, cache, composer)
                        val style = (composer.m(ThemeLocals.LocalTypography) as QuizTypography).subtitleStyle
                        val colorValue = (composer.m(ThemeLocals.LocalColors) as QuizColors).subtitleColor
                        val textAlign = FileUtils.textAlignOf(alignment)
                        v0.m6_2.b(text, null, colorValue, 0L, null, null, null, 0L, null, x2.i_2(textAlign), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65018)
                    }
                    // This closes the column node and the groups that were opened for it above.
                    xd0.u_2.A(composer, false, false, true, false)
                    composer.t(false)
                    composer.V(-1733652519)
                    val end: ImageElement? = selectorState.endImage
                    if (end != null) {
                        composer.V(-1733651851)
                        if (!kotlin.text.x_2.G(end.url)) {
                            val endScaleNumber = end.imageScale
                            val endScale = if (endScaleNumber != null) {
                                l0.h_2.b(endScaleNumber.toInt())
                            } else {
                                null
                            }
                            composer.V(-1651010162)
                            val shape = endScale ?: (composer.m(ThemeLocals.LocalShapes) as QuizShapes).imageShape
                            composer.t(false)
                            ComposeUtils.SelectorImage(androidx.compose.ui.draw.a.c(modifier, shape), end, composer, 64, 0)
                        }
                        composer.t(false)
                    }
                    composer.t(false)
                    // The checkbox is drawn after the end image, with a 16-unit spacer before it.
                    if (selectorState.isMultiSelection) {
                        androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c_2.q(modifier, 16f), composer)
                        val checked = expanded.value as Boolean
                        val hasCondition = enabled && conditionValue != null
                        composer.V(-1733626816)
                        val changedClick = composer.g(onClickValue)
                        var next = composer.K()
                        if (changedClick || next === tag) {
                            next = TransitionLambda(12, onClickValue)
                            composer.h0(next)
                        }
                        val function = next as Function1<Boolean, Unit>
                        composer.t(false)
                        ComposeUtils.SelectionCheckbox(
                            null,
                            checked,
                            hasCondition,
                            function,
                            composer,
                            0,
                            1
                        )
                    }
                }
            }
            else -> {
                val composer = composerParam as x0.r_2
                if ((changed and 11) == 2 && composer.B()) {
                    composer.P()
                } else {
                    val image: ImageElement? = selectorState.startImage
                    composer.V(-1116786173)
                    val alignment = selectorState.alignment
                    if (image != null) {
                        val scopeD = scope as e0.d0_2
                        composer.V(-1116785518)
                        if (!kotlin.text.x_2.G(image.url)) {
                            val horizontal = FileUtils.horizontalAlignmentOf(alignment)
                            val row = (scopeD as e0.e0_2).b(modifier, horizontal)
                            val scaleNumber = image.imageScale
                            val scaleShape = if (scaleNumber != null) {
                                l0.h_2.b(scaleNumber.toInt())
                            } else {
                                null
                            }
                            composer.V(-1241092705)
                            val shape = scaleShape ?: (composer.m(ThemeLocals.LocalShapes) as QuizShapes).imageShape
                            composer.t(false)
                            ComposeUtils.SelectorImage(androidx.compose.ui.draw.a.c(row, shape), image, composer, 64, 0)
                        }
                        composer.t(false)
                        // Here the spacer sets height instead of width, because the image sits
                        // above the text in the column layout.
                        androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c_2.g(modifier, 16f), composer)
                    }
                    composer.t(false)
                    val scopeD = scope as e0.d0_2
                    val fill = androidx.compose.foundation.layout.c_2.w(modifier)
                    val horizontal = FileUtils.horizontalAlignmentOf(alignment)
                    val scopeE = scopeD as e0.e0_2
                    val filled = scopeE.b(fill, horizontal)
                    // This repeats the same alignment lookup as on line 238, so the text inside
                    // follows the column's own alignment.
                    val horizontal1 = FileUtils.horizontalAlignmentOf(alignment)
                    val spacing = e0.o_2.g(8f)
                    composer.V(-483455358)
                    val measure = e0.c0_2.a(spacing, horizontal1, composer)
                    composer.V(-1323940314)
                    val density = composer.P
                    val composition: x0.r1_2 = composer.p()
                    val factory = e2.k_2.b
                    val layoutNode = androidx.compose.ui.layout.a.j(filled)
                    if (composer.a !is x0.e_2) {
                        kotlin.jvm.internal.p_2.F()
                        throw NullPointerException()
                    }
                    composer.Y()
                    if (composer.O) {
                        composer.o(factory)
                    } else {
                        composer.k0()
                    }
                    rd0.i0_2.Z(composer, measure, e2.k_2.f)
                    rd0.i0_2.Z(composer, composition, e2.k_2.e)
                    val setter = e2.k_2.i
                    if (composer.O || composer.K() != density) {
                        xd0.u_2.u(density, composer, density, setter)
                    }
                    xd0.u_2.z(composer, layoutNode, composer, integer, 2058660585)
                    var label: TextValueModel? = selectorState.title
                    if (kotlin.text.x_2.G(label!!.text)) label = null
                    composer.V(-1241067286)
                    if (label != null) {
                        val text = ComposeUtils.resolveText(label, cache, composer)
                        val style = (composer.m(ThemeLocals.LocalTypography) as QuizTypography).titleStyle
                        // The column title passes no text alignment, unlike the row layout, so it
                        // uses the default alignment.
                        v0.m6_2.b(text, null, (composer.m(ThemeLocals.LocalColors) as QuizColors).titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                    }
                    composer.t(false)
                    var subtitle: TextValueModel? = selectorState.subtitle
                    if (kotlin.text.x_2.G(subtitle!!.text)) subtitle = null
                    composer.V(-1241055377)
                    if (subtitle != null) {
                        TextComponents.StyledText(ComposeUtils.resolveText(subtitle, cache, composer), null, (composer.m(ThemeLocals.LocalTypography) as QuizTypography).subtitleStyle.d(
                            m2.e0_2(
                                (composer.m(ThemeLocals.LocalColors) as QuizColors).subtitleColor,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                0,
                                0L,
                                16777214
                            )
                        ), null, 0, false, 0, 0, null, composer, 0, 506)
                    }
                    xd0.u_2.A(composer, false, false, true, false)
                    composer.t(false)
                    composer.V(-1116725897)
                    // The radio and checkbox in the column layout are pinned to one fixed
                    // alignment, whatever alignment the selector sets.
                    val endAlignment = j1.a.Q
                    val singleSelection = selectorState.isSingleSelection
                    val hasCondition0 = selectorState.isEnabled
                    // A selector flagged as both single and multi selection would show both
                    // controls.
                    if (singleSelection) {
                        androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c_2.q(modifier, 16f), composer)
                        val row3 = scopeE.b(modifier, endAlignment)
                        val checked = expanded.value as Boolean
                        val hasCondition = hasCondition0 && selectorState.conditionValue != null
                        composer.V(-1116714127)
                        val changedClick = composer.g(onClickValue)
                        var next = composer.K()
                        if (changedClick || next === tag) {
                            next = TransitionLambda(13, onClickValue)
                            composer.h0(next)
                        }
                        val function = next as Function1<Boolean, Unit>
                        composer.t(false)
                        FileUtils.SelectionRadio(
                            row3,
                            hasCondition,
                            checked,
                            function,
                            composer,
                            0,
                            0
                        )
                    }
                    composer.t(false)
                    if (selectorState.isMultiSelection) {
                        androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c_2.q(modifier, 16f), composer)
                        val row3 = scopeE.b(modifier, endAlignment)
                        val checked = expanded.value as Boolean
                        val hasCondition = hasCondition0 && selectorState.conditionValue != null
                        composer.V(-1116699759)
                        val changedClick = composer.g(onClickValue)
                        var next = composer.K()
                        if (changedClick || next === tag) {
                            next = TransitionLambda(14, onClickValue)
                            composer.h0(next)
                        }
                        val function = next as Function1<Boolean, Unit>
                        composer.t(false)
                        ComposeUtils.SelectionCheckbox(
                            row3,
                            checked,
                            hasCondition,
                            function,
                            composer,
                            0,
                            0
                        )
                    }
                }
            }
        }
    }
}
