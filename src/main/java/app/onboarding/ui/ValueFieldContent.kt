/*
 * Renders one selectable option from a Selector as Compose content, as a row or a column depending
 * on which public constructor built it. Both layouts read the title, subtitle, start and end
 * images, alignment and selection flags from state. They resolve text through resources and take
 * the checked state from expandedState, which must hold a Boolean. The row places an optional
 * radio, the start image, a weighted text column, the end image and an optional checkbox side by
 * side. The column stacks the start image, the text and then any radio or checkbox, centred. Each
 * control's callback is a remembered TransitionLambda wrapping onClick.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.onboarding.ui

import androidx.compose.ui.draw.clip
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth

/**
 * kind 0 selects the row layout and any other value selects the column. kind also decides which
 * scope object content holds, and the public constructors only ever pass 0 or 1.
 */
class ValueFieldContent private constructor(
    val kind: Int,
    val state: Selector,
    val expandedState: androidx.compose.runtime.State<*>,
    val onClick: () -> Unit,
    val resources: Map<String, Any>,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    // Row layout
    constructor(
        state: Selector,
        expandedState: androidx.compose.runtime.State<*>,
        onClick: () -> Unit,
        resources: Map<String, Any>,
    ) : this(0, state, expandedState, onClick, resources)

    // Column layout; the trailing int only selects this variant
    constructor(
        state: Selector,
        expandedState: androidx.compose.runtime.State<*>,
        onClick: () -> Unit,
        resources: Map<String, Any>,
        layoutVariant: Int,
    ) : this(1, state, expandedState, onClick, resources)

    /**
     * Receiver for scope-only modifiers such as weight and align. renderContent casts it to
     * RowScope for kind 0 and to ColumnScopeInstance otherwise, and these casts match the object
     * chosen here.
     */
    val content: Any = if (kind == 0) androidx.compose.foundation.layout.RowScopeInstance else androidx.compose.foundation.layout.ColumnScopeInstance

    /**
     * p2 carries the Compose change flags and reaches renderContent unchanged as changed.
     */
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) = renderContent(p1, p2)

    fun renderContent(composerParam: androidx.compose.runtime.Composer, changed: Int) {
        // rememberedValue returns this for an empty slot, so each remember block below builds its
        // callback on first composition.
        val tag = androidx.compose.runtime.Composer.Empty
        val integer = 0
        val modifier = androidx.compose.ui.Modifier
        val onClickValue = onClick
        val expanded = expandedState
        val selectorState = state
        // The map that ComposeUtils.resolveText uses for both the title and the subtitle.
        val cache = resources
        val scope = content

        when (kind) {
            0 -> {
                val composer = composerParam as androidx.compose.runtime.Composer
                // Skips only when no flag asks for work and the composer allows skipping. The mask
                // 11 keeps bits 0, 1 and 3, so changed = 2 or 6 gives 2 and can skip, while
                // changed = 3 gives 3 and renders.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This group wraps the optional radio, so its presence or absence does not
                    // shift the slots of the image and text after it. The group closes before the
                    // start image.
                    composer.startReplaceableGroup(-1733716039)
                    // conditionValue and isEnabled are read once here and reused for the checkbox
                    // at the end of the row.
                    val singleSelection = selectorState.isSingleSelection
                    val conditionValue: ConditionValue? = selectorState.conditionValue
                    val enabled = selectorState.isEnabled
                    if (singleSelection) {
                        // The cast throws ClassCastException if expandedState holds anything other
                        // than a Boolean.
                        val checked = expanded.value as Boolean
                        // True only when the selector is enabled and has a non-null
                        // conditionValue. This value is passed to the control beside checked.
                        val hasCondition = enabled && conditionValue != null
                        composer.startReplaceableGroup(-1733708864)
                        // The callback is rebuilt only on first composition or when onClick
                        // differs from the stored one, so the control keeps the same object across
                        // recompositions.
                        val changedClick = composer.changed(onClickValue)
                        var next = composer.rememberedValue()
                        if (changedClick || next === tag) {
                            // Each control site passes its own integer here (11, 12, 13 or 14).
                            // onClick is the only value captured.
                            next = TransitionLambda(11, onClickValue)
                            composer.updateRememberedValue(next)
                        }
                        val function = next as Function1<Boolean, Unit>
                        composer.endReplaceableGroup()
                        // Here the modifier is null and the last argument is 1, while the column
                        // layout passes an aligned modifier and 0.
                        FileUtils.SelectionRadio(
                            null,
                            hasCondition,
                            checked,
                            function,
                            composer,
                            0,
                            1
                        )
                        // Called with a 16 dp wide modifier after the radio. The same call follows
                        // the start image and precedes the checkbox.
                        androidx.compose.foundation.layout.a.d(modifier.width(androidx.compose.ui.unit.Dp(16f)), composer)
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-1733704333)
                    // The start image is shown only when startImage is non-null and its url is not
                    // blank. A blank url skips both the image and the 16 dp call after it.
                    val image: ImageElement? = selectorState.startImage
                    if (image != null) {
                        composer.startReplaceableGroup(-1733703665)
                        if (!image.url.isBlank()) {
                            // RoundedCornerShape with an Int treats the value as a percentage of
                            // the shape's size, so 50 rounds fully; toInt drops any fraction,
                            // turning 12.7 into 12. Without a value, the theme's imageShape is
                            // used.
                            val scaleNumber = image.imageCornerRadius
                            val scaleShape = if (scaleNumber != null) {
                                androidx.compose.foundation.shape.RoundedCornerShape(scaleNumber.toInt())
                            } else {
                                null
                            }
                            // The group opens whether or not the theme is read, so the slot layout
                            // is the same either way.
                            composer.startReplaceableGroup(-1651063350)
                            val shape = scaleShape ?: (composer.consume(ThemeLocals.LocalShapes) as QuizShapes).imageShape
                            composer.endReplaceableGroup()
                            ComposeUtils.SelectorImage(modifier.clip(shape), image, composer, 64, 0)
                            androidx.compose.foundation.layout.a.d(modifier.width(androidx.compose.ui.unit.Dp(16f)), composer)
                        }
                        composer.endReplaceableGroup()
                    }
                    composer.endReplaceableGroup()
                    // With weight(1f, fill = true), the text column takes all the width left after
                    // the images and controls.
                    val row = with(scope as androidx.compose.foundation.layout.RowScope) { modifier.weight(1.0f, true) }
                    val alignment = selectorState.alignment
                    // The same alignment also sets the text alignment of the title and subtitle
                    // through textAlignOf.
                    val horizontal = FileUtils.horizontalAlignmentOf(alignment)
                    // Puts an 8 dp gap between the title and the subtitle when both are shown.
                    val spacing = androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(8f))
                    composer.startReplaceableGroup(-483455358)
                    val measure = e0.c0_2.a(spacing, horizontal, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val density = composer.compoundKeyHash
                    val composition: androidx.compose.runtime.CompositionLocalMap = composer.currentCompositionLocalMap
                    val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    val layoutNode = androidx.compose.ui.layout.a.j(row)
                    if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                        androidx.compose.runtime.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // A new node is created only while inserting; on later compositions the
                    // existing node is reused and only its properties are written.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set writes the measure policy and then the resolved composition
                    // locals onto the node.
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measure, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(composition, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    val setter = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    // The compound key hash is written only for a new node or when the remembered
                    // hash differs from the current one.
                    if (composer.inserting || composer.rememberedValue() != density) {
                        xd0.u_2.u(density, composer, density, setter)
                    }
                    xd0.u_2.z(composer, layoutNode, composer, integer, 2058660585)
                    // title!! throws NullPointerException when the selector has no title. Blank or
                    // whitespace-only text, such as "  ", is treated as absent, so nothing is
                    // drawn.
                    var label: TextValueModel? = selectorState.title
                    if (label!!.text.isBlank()) label = null
                    composer.startReplaceableGroup(-1651042578)
                    if (label != null) {
                        // The text is resolved with the resources map, then drawn with the theme's
                        // title style and colour and the TextAlign derived from alignment.
                        val text = ComposeUtils.resolveText(label, cache, composer)
                        val style = (composer.consume(ThemeLocals.LocalTypography) as QuizTypography).titleStyle
                        val colorValue = (composer.consume(ThemeLocals.LocalColors) as QuizColors).titleColor
                        val textAlign = FileUtils.textAlignOf(alignment)
                        v0.m6_2.b(text, null, colorValue, 0L, null, null, null, 0L, null, androidx.compose.ui.text.style.TextAlign(textAlign), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65018)
                    }
                    composer.endReplaceableGroup()
                    // The subtitle follows the title's rules: a null subtitle throws, and blank
                    // text hides it.
                    var subtitle: TextValueModel? = selectorState.subtitle
                    if (subtitle!!.text.isBlank()) subtitle = null
                    composer.startReplaceableGroup(-1651029229)
                    if (subtitle != null) {
                        val text = ComposeUtils.resolveText(subtitle, cache, composer)
                        val style = (composer.consume(ThemeLocals.LocalTypography) as QuizTypography).subtitleStyle
                        val colorValue = (composer.consume(ThemeLocals.LocalColors) as QuizColors).subtitleColor
                        val textAlign = FileUtils.textAlignOf(alignment)
                        v0.m6_2.b(text, null, colorValue, 0L, null, null, null, 0L, null, androidx.compose.ui.text.style.TextAlign(textAlign), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65018)
                    }
                    xd0.u_2.A(composer, false, false, true, false)
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-1733652519)
                    // The end image follows the start image's rules but has no 16 dp call after
                    // it.
                    val end: ImageElement? = selectorState.endImage
                    if (end != null) {
                        composer.startReplaceableGroup(-1733651851)
                        if (!end.url.isBlank()) {
                            val endScaleNumber = end.imageCornerRadius
                            val endScale = if (endScaleNumber != null) {
                                androidx.compose.foundation.shape.RoundedCornerShape(endScaleNumber.toInt())
                            } else {
                                null
                            }
                            composer.startReplaceableGroup(-1651010162)
                            val shape = endScale ?: (composer.consume(ThemeLocals.LocalShapes) as QuizShapes).imageShape
                            composer.endReplaceableGroup()
                            ComposeUtils.SelectorImage(modifier.clip(shape), end, composer, 64, 0)
                        }
                        composer.endReplaceableGroup()
                    }
                    composer.endReplaceableGroup()
                    // A selector with both isSingleSelection and isMultiSelection true shows a
                    // radio at the start and a checkbox at the end.
                    if (selectorState.isMultiSelection) {
                        androidx.compose.foundation.layout.a.d(modifier.width(androidx.compose.ui.unit.Dp(16f)), composer)
                        val checked = expanded.value as Boolean
                        val hasCondition = enabled && conditionValue != null
                        composer.startReplaceableGroup(-1733626816)
                        val changedClick = composer.changed(onClickValue)
                        var next = composer.rememberedValue()
                        if (changedClick || next === tag) {
                            next = TransitionLambda(12, onClickValue)
                            composer.updateRememberedValue(next)
                        }
                        val function = next as Function1<Boolean, Unit>
                        composer.endReplaceableGroup()
                        // SelectionCheckbox takes checked before hasCondition, the reverse order
                        // of SelectionRadio.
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
                val composer = composerParam as androidx.compose.runtime.Composer
                // The column layout uses the same skip rule as the row layout.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // In the column, the start image sits above the text, and only the image's
                    // modifier carries the horizontal alignment.
                    val image: ImageElement? = selectorState.startImage
                    composer.startReplaceableGroup(-1116786173)
                    val alignment = selectorState.alignment
                    if (image != null) {
                        val scopeD = scope as androidx.compose.foundation.layout.ColumnScope
                        composer.startReplaceableGroup(-1116785518)
                        if (!image.url.isBlank()) {
                            val horizontal = FileUtils.horizontalAlignmentOf(alignment)
                            val row = with(scopeD as androidx.compose.foundation.layout.ColumnScopeInstance) { modifier.align(horizontal) }
                            val scaleNumber = image.imageCornerRadius
                            val scaleShape = if (scaleNumber != null) {
                                androidx.compose.foundation.shape.RoundedCornerShape(scaleNumber.toInt())
                            } else {
                                null
                            }
                            composer.startReplaceableGroup(-1241092705)
                            val shape = scaleShape ?: (composer.consume(ThemeLocals.LocalShapes) as QuizShapes).imageShape
                            composer.endReplaceableGroup()
                            ComposeUtils.SelectorImage(row.clip(shape), image, composer, 64, 0)
                        }
                        composer.endReplaceableGroup()
                        // This 16 dp height call sits outside the url check, so a non-null image
                        // with a blank url still makes it.
                        androidx.compose.foundation.layout.a.d(modifier.height(androidx.compose.ui.unit.Dp(16f)), composer)
                    }
                    composer.endReplaceableGroup()
                    val scopeD = scope as androidx.compose.foundation.layout.ColumnScope
                    // wrapContentWidth followed by align keeps the text column only as wide as its
                    // content and places it by alignment. horizontal1 repeats the same lookup for
                    // the children inside.
                    val fill = modifier.wrapContentWidth()
                    val horizontal = FileUtils.horizontalAlignmentOf(alignment)
                    val scopeE = scopeD as androidx.compose.foundation.layout.ColumnScopeInstance
                    val filled = with(scopeE) { fill.align(horizontal) }
                    val horizontal1 = FileUtils.horizontalAlignmentOf(alignment)
                    val spacing = androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(8f))
                    composer.startReplaceableGroup(-483455358)
                    val measure = e0.c0_2.a(spacing, horizontal1, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val density = composer.compoundKeyHash
                    val composition: androidx.compose.runtime.CompositionLocalMap = composer.currentCompositionLocalMap
                    val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    val layoutNode = androidx.compose.ui.layout.a.j(filled)
                    if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                        androidx.compose.runtime.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measure, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(composition, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    val setter = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != density) {
                        xd0.u_2.u(density, composer, density, setter)
                    }
                    xd0.u_2.z(composer, layoutNode, composer, integer, 2058660585)
                    var label: TextValueModel? = selectorState.title
                    if (label!!.text.isBlank()) label = null
                    composer.startReplaceableGroup(-1241067286)
                    if (label != null) {
                        val text = ComposeUtils.resolveText(label, cache, composer)
                        val style = (composer.consume(ThemeLocals.LocalTypography) as QuizTypography).titleStyle
                        // Unlike the row layout, null is passed where the row passes a TextAlign.
                        v0.m6_2.b(text, null, (composer.consume(ThemeLocals.LocalColors) as QuizColors).titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                    }
                    composer.endReplaceableGroup()
                    var subtitle: TextValueModel? = selectorState.subtitle
                    if (subtitle!!.text.isBlank()) subtitle = null
                    composer.startReplaceableGroup(-1241055377)
                    if (subtitle != null) {
                        // The theme's subtitle colour is merged over subtitleStyle. merge lets the
                        // given style's specified fields win, so this colour replaces the style's
                        // own colour.
                        TextComponents.StyledText(ComposeUtils.resolveText(subtitle, cache, composer), null, (composer.consume(ThemeLocals.LocalTypography) as QuizTypography).subtitleStyle.merge(
                            androidx.compose.ui.text.TextStyle(
                                color = androidx.compose.ui.graphics.Color((composer.consume(ThemeLocals.LocalColors) as QuizColors).subtitleColor.toULong())
                            )
                        ), null, 0, false, 0, 0, null, composer, 0, 506)
                    }
                    xd0.u_2.A(composer, false, false, true, false)
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-1116725897)
                    // The controls are centred horizontally whatever alignment holds.
                    val endAlignment = androidx.compose.ui.Alignment.CenterHorizontally
                    val singleSelection = selectorState.isSingleSelection
                    val hasCondition0 = selectorState.isEnabled
                    if (singleSelection) {
                        // The 16 dp call uses a width modifier here even inside the column, and
                        // the checkbox below does the same.
                        androidx.compose.foundation.layout.a.d(modifier.width(androidx.compose.ui.unit.Dp(16f)), composer)
                        val row3 = with(scopeE) { modifier.align(endAlignment) }
                        val checked = expanded.value as Boolean
                        // Same rule as the row: the selector must be enabled and have a non-null
                        // conditionValue.
                        val hasCondition = hasCondition0 && selectorState.conditionValue != null
                        composer.startReplaceableGroup(-1116714127)
                        val changedClick = composer.changed(onClickValue)
                        var next = composer.rememberedValue()
                        if (changedClick || next === tag) {
                            next = TransitionLambda(13, onClickValue)
                            composer.updateRememberedValue(next)
                        }
                        val function = next as Function1<Boolean, Unit>
                        composer.endReplaceableGroup()
                        // Here the radio gets the centred modifier row3 and a last argument of 0.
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
                    composer.endReplaceableGroup()
                    if (selectorState.isMultiSelection) {
                        androidx.compose.foundation.layout.a.d(modifier.width(androidx.compose.ui.unit.Dp(16f)), composer)
                        val row3 = with(scopeE) { modifier.align(endAlignment) }
                        val checked = expanded.value as Boolean
                        val hasCondition = hasCondition0 && selectorState.conditionValue != null
                        composer.startReplaceableGroup(-1116699759)
                        val changedClick = composer.changed(onClickValue)
                        var next = composer.rememberedValue()
                        if (changedClick || next === tag) {
                            next = TransitionLambda(14, onClickValue)
                            composer.updateRememberedValue(next)
                        }
                        val function = next as Function1<Boolean, Unit>
                        composer.endReplaceableGroup()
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
