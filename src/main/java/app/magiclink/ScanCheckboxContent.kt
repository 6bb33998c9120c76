/*
 * Compose content lambdas for two widgets, picked by kind. Kind 0 draws a button body: a plain
 * label when checked is true, otherwise an icon beside a label built by SubmitButtonContent. Kind
 * 1 emits a row holding an embedded view, a spacer, a weighted title and subtitle column, and
 * ScanCheckboxRow, whose checked value and callback come from the constructor. Both kinds read
 * typography and colors from theme composition locals, and each group and node they open is closed
 * in reverse order before returning.
 */
package app.magiclink

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextDecoration
import app.billing.ui.QuizText
import app.buttons.IconAndLabel
import app.buttons.IconContent
import app.compose.ComposeHelpers
import app.compose.tagged
import app.sylalio.android.R
import app.paywall.ui2.ActionBar
import app.modifiers.ModifierBlock
import app.billing.ui3.StringResources
import app.theme.LocalThemeColors
import app.theme.LocalThemeTypography
import app.views.CheckedViewUpdate
import app.views.EmbeddedView
import app.views.ViewFactory

/**
 * The fields change meaning with kind: for 0, state is the label String and colors holds a Color;
 * for 1, state is the (Boolean) -> Unit checked-change callback and colors is a MutableState
 * holding a TextDecoration.
 */
@OptIn(InternalComposeApi::class)
class ScanCheckboxContent(
    val checked: Boolean,
    val state: Any,
    val colors: State<Any>,
    val kind: Int,
) : (Any?, Any?, Any?) -> Unit {
    /**
     * receiver is unused; composerArg is the active Composer, and changedArg is the Compose change
     * mask passed as a Number.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Skips only when the composer allows it and the mask ANDed with 0x51 equals 16;
                // for example, changed 16 gives 16 and may skip, while changed 17 gives 17 and
                // recomposes.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (checked) {
                    // Each branch uses its own replaceable group key, so flipping checked swaps
                    // the group instead of mixing slot contents.
                    composer.startReplaceableGroup(96756438)
                    val style = composer.consume(LocalThemeTypography).buttonText
                    // Reads colors.value during composition, so a change to the color state
                    // recomposes this text.
                    QuizText(
                        text = state as String,
                        color = colors.value as Color,
                        style = style,
                        composer = composer,
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(96961596)
                    // The cast to State<Color> relies on kind 0 being built with a Color state,
                    // because SubmitButtonContent reads its value as a Color.
                    @Suppress("UNCHECKED_CAST")
                    IconAndLabel(
                        ComposeHelpers.lambda(composer, 1724020621, IconContent(2, colors)),
                        ComposeHelpers.lambda(
                            composer,
                            492005965,
                            SubmitButtonContent(state as String, colors as State<Color>, 0),
                        ),
                        composer,
                        54,
                    )
                    composer.endReplaceableGroup()
                }
            }
            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.c_2.e(Modifier, 1.0f)
                    val verticalAlignment = Alignment.CenterVertically
                    @Suppress("UNCHECKED_CAST")
                    val onCheckedChange = state as (Boolean) -> Unit
                    // Both texts below read this state's value during composition, so changing the
                    // decoration recomposes the column.
                    val textDecoration = colors as MutableState<*>

                    // Row: check animation, spacer, title column.
                    composer.startReplaceableGroup(693286680)
                    // The row places its children from the start edge and centers each one
                    // vertically.
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    // Captures the key hash and composition locals before the node exists, so they
                    // can be written into it below.
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val nodeFactory = ComposeUiNode.Constructor
                    val rowContent = androidx.compose.ui.layout.a.j(rowModifier)
                    val validApplier = composer.applier is Applier<*>
                    if (!validApplier) {
                        kotlin.jvm.internal.p_2.F()
                    }
                    // The first composition creates the layout node from
                    // ComposeUiNode.Constructor, and later ones reuse the node already in the slot
                    // table.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // Measure policy and locals are passed on every pass, and Updater.set applies
                    // them only when inserting or when the value differs from the remembered one.
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash follows the same rule by hand: it is written only on insertion
                    // or when it differs from the remembered copy.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        composer.updateRememberedValue(rowKeyHash)
                        composer.apply(rowKeyHash, setKeyHash)
                    }
                    rowContent.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                    // Opens the group for the row's children, which closes after ScanCheckboxRow,
                    // so that row is the last child.
                    composer.startReplaceableGroup(2058660585)

                    val iconModifier = androidx.compose.foundation.layout.c_2.m(Modifier, 40)
                    val viewFactory = ViewFactory(5)
                    composer.startReplaceableGroup(-1981582638)
                    // changed() both compares and stores checked in a slot, so it must run on
                    // every pass to keep later slot positions aligned.
                    val checkedChanged = composer.changed(checked)
                    var update = composer.rememberedValue()
                    // Rebuilds the update only when checked flips or nothing is remembered yet;
                    // for example, a change from false to true creates and caches
                    // CheckedViewUpdate(true, 1).
                    if (checkedChanged || update === Composer.Empty) {
                        update = CheckedViewUpdate(checked, 1)
                        composer.updateRememberedValue(update)
                    }
                    composer.endReplaceableGroup()
                    // Receives the cached update object, so recompositions with the same checked
                    // value pass the same instance.
                    EmbeddedView(54, 0, composer, iconModifier, viewFactory, update as Function1<*, *>)
                    androidx.compose.foundation.layout.a.d(
                        androidx.compose.foundation.layout.c_2.q(Modifier, 12),
                        composer,
                    )

                    // Column: title and subtitle.
                    val columnModifier = with(RowScopeInstance) { Modifier.weight(1.0f, true) }
                    // The column stacks the title over the subtitle, start-aligned, and takes the
                    // remaining row width through the weight set above.
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                    // Repeats the row's node setup, reusing nodeFactory, setMeasurePolicy,
                    // setLocals, setKeyHash and validApplier from it.
                    composer.startReplaceableGroup(-1323940314)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnContent = androidx.compose.ui.layout.a.j(columnModifier)
                    if (!validApplier) {
                        kotlin.jvm.internal.p_2.F()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        composer.updateRememberedValue(columnKeyHash)
                        composer.apply(columnKeyHash, setKeyHash)
                    }
                    columnContent.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)

                    // Title and subtitle come from string resources and share one decoration
                    // state, so changing it restyles both together.
                    val title = StringResources.get(R.string.scan_kitchen_title, composer)
                    val titleDecoration = textDecoration.value as TextDecoration
                    val titleStyle = composer.consume(LocalThemeTypography).titleText
                    val titleColor = composer.consume(LocalThemeColors).textColors.primary
                    QuizText(
                        text = title,
                        color = titleColor,
                        textDecoration = titleDecoration,
                        style = titleStyle,
                        composer = composer,
                    )
                    val subtitle = StringResources.get(R.string.scan_kitchen_subtitle, composer)
                    val subtitleDecoration = textDecoration.value as TextDecoration
                    // The subtitle uses caption typography and the secondary base color, which
                    // sets it apart from the title's primary text color.
                    val subtitleStyle = composer.consume(LocalThemeTypography).caption1Regular
                    val subtitleColor = composer.consume(LocalThemeColors).baseColors.secondary
                    QuizText(
                        text = subtitle,
                        color = subtitleColor,
                        textDecoration = subtitleDecoration,
                        style = subtitleStyle,
                        composer = composer,
                    )
                    // Closes the column in reverse of its opening: the content group, then the
                    // node, then the node-setup group, then the column group.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()

                    // Sits inside the row's child group after the column; it gets onCheckedChange
                    // and the current checked value, and its modifier is also derived from
                    // checked.
                    ActionBar.ScanCheckboxRow(
                        0,
                        0,
                        composer,
                        tagged(
                            androidx.compose.foundation.layout.a.w(
                                kotlin.jvm.internal.p_2.P(Modifier, checked, ModifierBlock(3)),
                                9,
                            ),
                            "app.sylalio.android.presentation.screen.shoppingList.view.ScanCheckbox",
                        ),
                        onCheckedChange,
                        checked,
                    )
                    // Closes the row in the same reverse order, leaving the composer at the level
                    // where this lambda started.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
            }
        }
    }
}
