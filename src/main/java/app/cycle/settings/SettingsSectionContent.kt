/*
 * Renders several pieces of a settings screen from one callable class whose integer kind picks the
 * branch. Kind 0 draws the age, height, current-weight and target-weight rows, kind 1 builds a
 * bottom-sheet body, kind 2 wraps content in a draggable box with rounded top corners, and any
 * other kind shows a unit picker for a PickerMode. The seven untyped fields carry each branch's
 * arguments and are cast back on use, so a caller must put values in the slots the chosen branch
 * expects. Every branch takes the composer as its second argument. Only the picker branch reads
 * the first argument, and kind 2 ignores the third. In kind 2, the caller-supplied int, float and
 * general states are shared by the size, drag-delta and drag-stop handlers.
 */
package app.cycle.settings

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import animation.StateForwardingLambda
import app.sylalio.android.R
import app.profile.tracking.DalbeLioViewModel
import callbacks.ViewModelCallback
import converters.UnitConverterImpl
import drag.DragDeltaLambda
import dragging.DragStoppedLambda
import formatting.LengthMeasure
import measure.MeasureFormatter
import gestures.DefaultDraggableState
import gestures.DraggableState
import gestures.Orientation
import gestures.draggable
import graphics.RectangleShape
import handlers.ClickHandler
import java.util.Locale
import kotlin.jvm.internal.invalidApplier
import kotlin.math.roundToInt
import lambdas.ContextCallback
import layout.rememberBoxMeasurePolicy
import lengths.ImperialLength
import lengths.MetricLength
import lengthunits.ImperialLengthUnit
import lengthunits.LengthUnit
import listitem.SettingsListItem
import modifiers.clickableWithoutIndication
import node.ComposeUiNode
import options.SheetOption
import palette.AppColors
import palette.AppTheme
import pickermode.PickerMode
import pickers.PrimaryUnitPicker
import pickers.SecondaryUnitPicker
import pickerstate.PickerState
import pickerstyle.PickerStyle
import preferences.MeasurementSystem
import preferences.PersonalDetailsPreferences
import measure.Length
import resources.pluralStringResource
import resources.stringResource
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableFloatState
import runtime.MutableIntState
import runtime.MutableState
import runtime.SkippableUpdater
import runtime.State
import setters.IntStateSetter
import shape.RoundedCornerShape
import sheet.SheetData
import sheetcontent.SheetBody
import sheetui.SheetLayout
import theme.LocalAppTheme
import promo.config.Alignment
import promo.config.Modifier
import unit.Density
import unitsystem.UnitSystem
import updaters.rememberUpdatedState
import updaters.setNodeValue

// Shared implementation of several composable content lambdas; [kind] selects which one runs.
class SettingsSectionContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds a kind 0 instance but stores the arguments in a different order. State, onAgeClick,
     * onHeightClick, onCurrentWeightClick, onTargetWeightClick, context and viewModel land in
     * first through seventh, which is the slot layout the kind 0 branch casts back.
     */
    constructor(
        state: PersonalDetailsPreferences,
        onAgeClick: () -> Unit,
        context: Context,
        viewModel: DalbeLioViewModel,
        onHeightClick: () -> Unit,
        onCurrentWeightClick: () -> Unit,
        onTargetWeightClick: () -> Unit,
    ) : this(state, onAgeClick, onHeightClick, onCurrentWeightClick, onTargetWeightClick, context, viewModel, 0)

    /**
     * Casts p2 to Composer and, in every branch but kind 2, casts p3 to the changed bits. A value
     * of the wrong type in any slot fails with ClassCastException at its cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // Personal detail rows: age, height, current and target weight.
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the changed bits match the unchanged pattern and the composer reports
                // skipping, the whole group is skipped, so the rows are rebuilt only when an input
                // may have changed.
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val ageTitle = stringResource(R.string.age_settings, composer)
                    val state = first as PersonalDetailsPreferences
                    val age = state.age
                    val composerImpl = composer as ComposerImpl
                    // The replaceable group wraps the conditional plural lookup so the slot layout
                    // stays consistent whether or not age is null.
                    composerImpl.startReplaceableGroup(-1934192213)
                    val ageText: String?
                    if (age == null) {
                        ageText = null
                    } else {
                        val years = age.toInt()
                        val locale = Locale.getDefault()
                        val yearsText = pluralStringResource(R.plurals.age_years, years, arrayOf<Any>(years), composerImpl)
                        // For example, 30 years formats as "30 " followed by the plural text
                        // chosen for 30, using the default locale.
                        ageText = String.format(locale, "%d %s", years, yearsText)
                    }
                    composerImpl.end(false)
                    // A missing age is shown as two em dashes, the same placeholder the height row
                    // uses.
                    val ageValue = ageText ?: "\u2014\u2014"
                    val onAgeClick = second as () -> Unit
                    val viewModel = seventh as DalbeLioViewModel
                    // Each row gets its own ViewModelCallback built from the view model and a
                    // different integer (6 to 9 across the four rows). The trailing 0 and 17 are
                    // passed to SettingsListItem as they are.
                    SettingsListItem(null, R.drawable.ic_age, ageTitle, ageValue, false, onAgeClick, ViewModelCallback(viewModel, 6), composerImpl, 0, 17)

                    val heightTitle = stringResource(R.string.height_settings, composerImpl)
                    val context = sixth as Context
                    val unitConverter = viewModel.unitConverter
                    val measurementSystem = state.measurementSystem
                    val height = state.height
                    val heightText: String
                    // Height is formatted only when both the height and the measurement system are
                    // known. If either is null, the row shows the placeholder.
                    if (height != null && measurementSystem != null) {
                        val formatterHolder = MeasureFormatter.holder
                        val heightValue: Float = height
                        var length: Length = MetricLength(heightValue)
                        val systemOrdinal = measurementSystem.ordinal
                        val unitSystem: UnitSystem
                        // Maps the MeasurementSystem ordinal to a UnitSystem: 0 gives Metric, 1
                        // gives Imperial, and any other ordinal throws
                        // NoWhenBranchMatchedException.
                        if (systemOrdinal != 0) {
                            if (systemOrdinal != 1) {
                                throw NoWhenBranchMatchedException()
                            }
                            unitSystem = UnitSystem.Imperial
                        } else {
                            unitSystem = UnitSystem.Metric
                        }
                        // Only a UnitConverterImpl whose kind is 0 changes the length. For any
                        // other kind, the length stays a MetricLength of the raw height even when
                        // the system is imperial. The cast throws if the converter is a different
                        // class.
                        when ((unitConverter as UnitConverterImpl).kind) {
                            0 -> {
                                // Imperial heights are shown as a rounded whole number.
                                val unitOrdinal = unitSystem.ordinal
                                if (unitOrdinal != 0) {
                                    if (unitOrdinal != 1) {
                                        throw NoWhenBranchMatchedException()
                                    }
                                    // roundToInt rounds to the nearest integer, with ties going
                                    // up, so a converted 66.5 becomes 67 and 66.4 becomes 66.
                                    length = ImperialLength(LengthUnit.Centimeter.convert(heightValue, ImperialLengthUnit.Inch).roundToInt())
                                }
                            }
                            else -> {}
                        }
                        // The fourth argument is true only for MeasurementSystem.Metric. The
                        // formatter therefore learns the display system separately from which
                        // Length type was built above.
                        heightText = MeasureFormatter.format(LengthMeasure(length), context, false, measurementSystem == MeasurementSystem.Metric, 4)
                    } else {
                        heightText = "\u2014\u2014"
                    }
                    SettingsListItem(null, R.drawable.ic_height, heightTitle, heightText, false, third as () -> Unit, ViewModelCallback(viewModel, 7), composerImpl, 0, 17)

                    val currentWeightTitle = stringResource(R.string.current_weight_settings, composerImpl)
                    val currentWeight = state.currentWeight
                    val weightConverter = viewModel.unitConverter
                    // Both weight rows go through formatWeight with the same view model converter
                    // and measurement system as height. Here measurementSystem is passed even when
                    // null, because only the height row checks it.
                    SettingsListItem(
                        null, R.drawable.ic_current_weight, currentWeightTitle,
                        formatWeight(currentWeight, context, weightConverter, measurementSystem), false,
                        fourth as () -> Unit, ViewModelCallback(viewModel, 8), composerImpl, 0, 17,
                    )
                    SettingsListItem(
                        null, R.drawable.ic_target_weight, stringResource(R.string.target_weight_settings, composerImpl),
                        formatWeight(state.targetWeight, context, weightConverter, measurementSystem), false,
                        fifth as () -> Unit, ViewModelCallback(viewModel, 9), composerImpl, 0, 17,
                    )
                }
            }
            // Bottom sheet body.
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposerImpl
                    val context = composerImpl.consume(LocalContext) as Context
                    // Casts the seven fields to the sheet data, five labels and a SheetOption, and
                    // bundles them into a SheetBody that SheetLayout renders. The context comes
                    // from LocalContext at composition time, not from the fields.
                    val sheet = first as SheetData
                    val firstLabel = second as String
                    val secondLabel = third as String
                    val thirdLabel = fourth as String
                    val option = fifth as SheetOption
                    val fourthLabel = sixth as String
                    val fifthLabel = seventh as String
                    val content = SheetBody(sheet, firstLabel, secondLabel, thirdLabel, option, fourthLabel, fifthLabel)
                    SheetLayout(0, composerImpl, ContextCallback(17, context, sheet), content)
                }
            }
            // Draggable sheet container that hosts the content in a box.
            2 -> {
                val composer = p2 as Composer
                // The sheet fills the width, sizes to its content and is padded for the navigation
                // bar and the keyboard. It is then shifted down by the third field's state value,
                // converted from pixels to dp with the Density in the first field; for example,
                // 300 px at density 2.0 gives a 150 dp offset.
                val sheetModifier = offset(
                    imePadding(navigationBarsPadding(wrapContentHeight(fillMaxWidth(Modifier, 1.0f), null, 3))),
                    0.0f,
                    (first as Density).toDp(((third as State<*>).value as Number).toFloat()),
                    1,
                )
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(574820336)
                val sheetHeight = fourth as MutableIntState
                // The size listener is created only on first composition and then reused. This
                // keeps one IntStateSetter, bound to the fourth field's int state, receiving every
                // size change.
                var sizeCallback = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (sizeCallback == empty) {
                    sizeCallback = IntStateSetter(sheetHeight, 11)
                    composerImpl.updateRememberedValue(sizeCallback)
                }
                val sizeListener = sizeCallback as Function1<*, *>
                composerImpl.end(false)
                val measuredModifier = onSizeChanged(sheetModifier, sizeListener)
                // Only the top corners are rounded, each with radius 28. The bottom corners stay
                // square.
                val cornerRadius = 28f
                val clickableModifier = clickableWithoutIndication(
                    clip(measuredModifier, RoundedCornerShape(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)),
                    false,
                    ClickHandler(26),
                    15,
                )
                composerImpl.startReplaceableGroup(574832733)
                val maxHeight = fifth as MutableIntState
                val dragOffset = sixth as MutableFloatState
                // The drag-delta handler is also remembered once. It holds the fifth and sixth
                // states, the maximum height and the drag offset, which it shares with the
                // drag-stop handler.
                var deltaCallback = composerImpl.rememberedValue()
                if (deltaCallback == empty) {
                    deltaCallback = DragDeltaLambda(16, maxHeight, dragOffset)
                    composerImpl.updateRememberedValue(deltaCallback)
                }
                val onDelta = deltaCallback as Function1<*, *>
                composerImpl.end(false)
                composerImpl.startReplaceableGroup(-183245213)
                // rememberUpdatedState, together with a DraggableState created only on first
                // composition, keeps one state object while its forwarding lambda still reaches
                // the latest delta handler after recompositions.
                val updatedOnDelta = rememberUpdatedState(onDelta, composerImpl)
                composerImpl.startReplaceableGroup(-492369756)
                var rememberedDraggableState = composerImpl.rememberedValue()
                if (rememberedDraggableState == empty) {
                    val forwarding = StateForwardingLambda(updatedOnDelta, 1)
                    val defaultState = DefaultDraggableState(forwarding)
                    composerImpl.updateRememberedValue(defaultState)
                    rememberedDraggableState = defaultState
                }
                composerImpl.end(false)
                val draggableState = rememberedDraggableState as DraggableState
                // Closes the group opened before rememberUpdatedState. The starts and ends in this
                // branch must stay balanced and nested in reverse order, or the composer's slot
                // layout goes out of step.
                composerImpl.end(false)
                val orientation = Orientation.Vertical
                composerImpl.startReplaceableGroup(574843757)
                val dragStoppedState = seventh as MutableState<*>
                var dragStoppedCallback = composerImpl.rememberedValue()
                if (dragStoppedCallback == empty) {
                    // When a drag stops, the handler gets the drag offset, the measured sheet
                    // height, the maximum height and the seventh field's state. All of these are
                    // the same objects the size and delta handlers write to.
                    dragStoppedCallback = DragStoppedLambda(dragOffset, sheetHeight, maxHeight, dragStoppedState, null)
                    composerImpl.updateRememberedValue(dragStoppedCallback)
                }
                val onDragStopped = dragStoppedCallback as Function3<*, *, *, *>
                composerImpl.end(false)
                // Drags are vertical only. The clip and the click handler come earlier in the
                // chain, so the draggable area has the same rounded outline.
                val draggableModifier = draggable(clickableModifier, draggableState, orientation, false, null, false, onDragStopped, false, 188)
                (composerImpl.consume(LocalAppTheme) as AppTheme).colors
                // The background is applied after the clip in the chain, so the sheet colour is
                // painted inside the rounded top corners.
                val backgroundModifier = background(draggableModifier, AppColors.sheetBackground, RectangleShape)
                val content = second as (Any?, Any?, Any?) -> Any?
                composerImpl.startReplaceableGroup(733328855)
                // Lays out a Box aligned to the top start. On first insertion it creates a layout
                // node, otherwise it reuses the existing one, then sets the measure policy and
                // composition locals on it.
                val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val materializer = materializerOf(backgroundModifier)
                if (composerImpl.applier !is Applier<*>) {
                    invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                setNodeValue(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                setNodeValue(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The compound key hash is written to the node only when inserting or when it
                // differs from the remembered value, which avoids a redundant node update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    composerImpl.updateRememberedValue(keyHash)
                    composerImpl.apply(keyHash, setKeyHash)
                }
                materializer.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                // The second field is the box content, called with BoxScopeInstance as its
                // receiver. The four ends that follow close, in order, the content group, the node
                // and the two outer groups.
                content.invoke(BoxScopeInstance, composerImpl, 6)
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
            }
            // Picker content for the given target state.
            else -> {
                val targetState = p1 as PickerMode
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the low bits of changed say nothing about targetState, the composer
                // compares it with the last value and marks it 4 if it changed or 2 if it is the
                // same.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(targetState)) 4 else 2)
                } else {
                    changed
                }
                // The picker is skipped only when targetState is known to be unchanged and the
                // composer is skipping.
                if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val ordinal = targetState.ordinal
                    // Ordinal 0 shows PrimaryUnitPicker with the ranges in second and third, and
                    // ordinal 1 shows SecondaryUnitPicker with the ranges in sixth and seventh.
                    // Each runs in its own replaceable group, so switching modes swaps groups
                    // instead of sharing slots.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            val composerImpl = composer as ComposerImpl
                            // For an unknown mode, an empty group is opened and closed before the
                            // exception is thrown.
                            composerImpl.startReplaceableGroup(2040836791)
                            composerImpl.end(false)
                            throw NoWhenBranchMatchedException()
                        }
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startReplaceableGroup(-1158092695)
                        val pickerState = first as PickerState
                        // Both pickers share the PickerState in first, the PickerStyle in fourth
                        // and the list in fifth. Only their leading integer and their range slots
                        // differ.
                        SecondaryUnitPicker(37376, composerImpl, fourth as PickerStyle, pickerState, fifth as List<*>, sixth as IntRange, seventh as IntRange)
                        composerImpl.end(false)
                    } else {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startReplaceableGroup(-1158527191)
                        val pickerState = first as PickerState
                        val range = second as IntRange
                        val range1 = third as IntRange
                        PrimaryUnitPicker(33344, composerImpl, fourth as PickerStyle, pickerState, fifth as List<*>, range, range1)
                        composerImpl.end(false)
                    }
                }
            }
        }
        // Every path that does not throw returns Unit. The Any? return type exists only to fit the
        // three-argument function interface.
        return Unit
    }
}
