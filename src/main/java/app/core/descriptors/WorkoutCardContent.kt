/*
 * Draws one workout card as a column: a clipped box with the cycle header and a workout badge,
 * then the title, an equipment area and a start or unlock button. Each layout node is opened with
 * nested composer groups, given its measure policy, composition locals and key hash, and closed in
 * reverse order before the next sibling starts. The equipment area picks one of three branches
 * from the list's contents. The button wires a WorkoutCardClickAction that leads either to the
 * paywall or to the workout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package app.core.descriptors

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.draw.clip
import app.analytics.events.ContentModel
import app.billing.ui.ScreenComposables
import app.cards.WorkoutChipContent
import app.sylalio.android.R
import app.subscription.ClickSource
import app.theme.AppTypography
import app.theme.SylalioColors
import app.theme.ThemeProvider
import app.workout.screens.WorkoutScreens
import app.workout5.ExerciseStatus
import app.workout5.Workout
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.State as n3_2
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.platform.testTag
import xd0.u_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height

/**
 * Card inputs captured as vals; the composable body reads them on every composition, so different
 * inputs need a new instance.
 */
class WorkoutCardContent(
    val workout: Workout,
    val isUnlocked: Boolean,
    val enabled: Boolean,
    val cycleInfo: n3_2<*>,
    val navigateToPaywall: Function0<Unit>,
    val startWorkoutPressed: Function2<Workout, ContentModel, Unit>,
    val navigateToWorkout: Function1<ClickSource, Unit>
) : Function3<Any?, Any?, Any?, Any?> {
    fun invoke(cardScope: androidx.compose.foundation.layout.ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // The mask 0x51 keeps bits 0, 4 and 6 of changed, and the body is skipped only when they
        // equal 16 and the composer allows skipping: changed = 0x10 gives 16 and skips, while
        // changed = 0x11 gives 0x11 and recomposes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier
            // A width fill of 1.0 makes the column take the full incoming width, while the plain
            // modifier stays the base for the other children.
            val fullWidth = modifier.fillMaxWidth(1.0f)
            val unlocked = this.isUnlocked
            val isEnabled = this.enabled
            val toPaywall = this.navigateToPaywall
            val pressed = this.startWorkoutPressed
            val toWorkout = this.navigateToWorkout
            val composerImpl = composer

            // Column holding the whole card
            composerImpl.startReplaceableGroup(-483455358)
            // The composer group keys opened here and below must be closed in the same order by
            // the later endReplaceableGroup and u_2.A calls, or the slot table gets out of step.
            val columnPolicy = e0.c0_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            val columnContent = androidx.compose.ui.layout.a.j(fullWidth)
            // The applier check is done once and the flag is reused for the box and the equipment
            // row, which run under the same composer.
            val hasApplier = composerImpl.applier is androidx.compose.runtime.Applier<*>
            // Layout nodes are only emitted when the composer applier is the expected kind, and
            // otherwise invalidApplier() is called.
            if (!hasApplier) {
                androidx.compose.runtime.invalidApplier()
            }
            // On first composition (inserting) a new node is built from the constructor; on later
            // passes the node already in the tree is reused and the setters below refresh it.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            // Updater.set writes the measure policy and resolved locals onto the current node only
            // when the node is new or the value differs from the remembered one.
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only for a new node or when the remembered hash differs, so
            // an unchanged position is not rewritten on every recomposition.
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                u_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            u_2.z(composerImpl, columnContent, composerImpl, 0, 2058660585)

            // Box with the cycle header and the badge
            val aspectModifier = modifier.aspectRatio(1.515f)
            // The same 20 dp radius clips both the image box and the start button, keeping their
            // corners matched.
            val cornerRadius = 20f
            val clippedModifier = aspectModifier.clip(androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(cornerRadius)))
            composerImpl.startReplaceableGroup(733328855)
            val boxPolicy = e0.u_2.c(androidx.compose.ui.Alignment.TopStart, false, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val boxKeyHash = composerImpl.compoundKeyHash
            val boxLocals = composerImpl.currentCompositionLocalMap
            val boxContent = androidx.compose.ui.layout.a.j(clippedModifier)
            // Same applier rule as for the column, using the flag computed above.
            if (!hasApplier) {
                androidx.compose.runtime.invalidApplier()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                u_2.u(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            u_2.z(composerImpl, boxContent, composerImpl, 0, 2058660585)
            // BoxScopeInstance supplies the align modifier used to place the badge inside the box.
            val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
            val currentWorkout = workout
            val imageUrl = currentWorkout.image
            // cycleInfo is handed over as a State object, not as its current value, so reading it
            // is left to the header.
            WorkoutScreens.cycleInfoHeader(false, cycleInfo, imageUrl, composerImpl, 6)
            val localColors = ThemeProvider.LocalThemeColors
            // Colours come from LocalThemeColors cast to SylalioColors; the badge uses yellow
            // Shade12 while the equipment chips further down use Shade16.
            val badgeColor = (composerImpl.consume(localColors) as SylalioColors).yellow.Shade12
            // The badge sits at the right edge, centred vertically, and is inset 8 dp by the
            // padding applied in the call below.
            val badgeModifier = with(boxScope) { modifier.align(androidx.compose.ui.Alignment.CenterEnd) }
            val spacing = 8f
            // The badge content is a tracked composable lambda wrapping WorkoutChipContent for the
            // whole workout, with its own key so it keeps its slots across recompositions.
            ScreenComposables.rememberPlaceholder(
                badgeModifier.padding(androidx.compose.ui.unit.Dp(spacing)),
                badgeColor,
                null,
                composableLambda(composerImpl, -2024280760, true, WorkoutChipContent(5, currentWorkout)),
                composerImpl,
                3072,
                4
            )
            // The box's groups close here under the ordering rule above, before the title that
            // follows is added.
            u_2.A(composerImpl, false, true, false, false)

            // Workout title
            val workoutName = currentWorkout.name
            // Typography and colours are read through composition locals, so a theme change
            // recomposes this card.
            val titleStyle = (composerImpl.consume(ThemeProvider.LocalThemeTypography) as AppTypography).title
            val topSpacing = 16f
            // A 16 dp top gap separates the title from the image box, and the button uses the same
            // gap.
            val titleModifier = modifier.padding(top = androidx.compose.ui.unit.Dp(topSpacing))
            // The colour is passed as its packed Long value rather than as a Color object.
            val titleColor = (composerImpl.consume(localColors) as SylalioColors).content.Shade1.value.toLong()
            p20.d_2.n0(
                workoutName, titleModifier, titleColor, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                titleStyle, composerImpl, 48, 0, 65528
            )

            // Equipment chips
            val equipment = currentWorkout.equipment
            // Three branches with distinct group keys: an empty list shows an 8 dp spacer and one
            // no-equipment chip, a list with at least one known type shows the chip row, and a
            // list of only Unknown entries shows nothing. The separate keys let the composer tell
            // the branches apart when the list changes.
            if (equipment.isEmpty()) {
                composerImpl.startReplaceableGroup(1488921925)
                androidx.compose.foundation.layout.a.d(
                    modifier.height(androidx.compose.ui.unit.Dp(spacing)),
                    composerImpl
                )
                val emptyChipColor = (composerImpl.consume(localColors) as SylalioColors).yellow.Shade16
                ScreenComposables.rememberPlaceholder(
                    null,
                    emptyChipColor,
                    null,
                    WorkoutCardSingletons.noEquipmentChip,
                    composerImpl,
                    3072,
                    5
                )
                composerImpl.endReplaceableGroup()
            } else if (equipment.any { it.type != ExerciseStatus.Unknown }) {
                composerImpl.startReplaceableGroup(1489589014)
                // Both arrangements space items 8 dp apart, and the row itself is pushed 8 dp
                // below the title.
                val verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(spacing))
                val horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(spacing))
                val rowModifier = modifier.padding(top = androidx.compose.ui.unit.Dp(spacing))
                composerImpl.startReplaceableGroup(1098475987)
                val rowPolicy = e0.p0_2.c(horizontalArrangement, verticalArrangement, Int.MAX_VALUE, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                val rowContent = androidx.compose.ui.layout.a.j(rowModifier)
                if (!hasApplier) {
                    androidx.compose.runtime.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(rowConstructor)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowLocals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val rowSetKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    u_2.u(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
                }
                u_2.z(composerImpl, rowContent, composerImpl, 0, 2058660585)
                // Unknown entries are dropped again here, matching the test that chose this
                // branch, so the row lists only known types.
                val knownEquipment = equipment.filter { it.type != ExerciseStatus.Unknown }
                composerImpl.startReplaceableGroup(-845988821)
                // at most two chips are shown, the rest is summed up below
                for (item in knownEquipment.sortedWith(compareBy { it.type }).take(2)) {
                    // The colour is read for each chip inside the loop, and every chip uses yellow
                    // Shade16, the same as the no-equipment chip.
                    val chipColor = (composerImpl.consume(ThemeProvider.LocalThemeColors) as SylalioColors).yellow.Shade16
                    ScreenComposables.rememberPlaceholder(
                        null,
                        chipColor,
                        null,
                        composableLambda(composerImpl, -489966097, true, WorkoutChipContent(6, item)),
                        composerImpl,
                        3072,
                        5
                    )
                }
                composerImpl.endReplaceableGroup()
                // Counts the items not shown as chips: 5 known items give 3, and the label below
                // is built from 3. With 2 items the result is 0 and with 1 it is -1, and both
                // become null, so no label is drawn.
                val moreCount = (knownEquipment.size - 2).takeIf { it > 0 }
                // This group is opened whether or not the label is shown, so both outcomes keep
                // the same group structure.
                composerImpl.startReplaceableGroup(-845955374)
                if (moreCount != null) {
                    // The count is the single format argument of equipment_more.
                    val moreText = q20.i_2.J0(R.string.equipment_more, arrayOf<Any>(moreCount), composerImpl)
                    val moreStyle = (composerImpl.consume(ThemeProvider.LocalThemeTypography) as AppTypography).caption
                    val moreColor = (composerImpl.consume(ThemeProvider.LocalThemeColors) as SylalioColors).yellow.Shade3.value.toLong()
                    val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                    // The label is centred vertically within the row line through
                    // RowScopeInstance.
                    p20.d_2.n0(
                        moreText, with(androidx.compose.foundation.layout.RowScopeInstance) { modifier.align(centerVertically) }, moreColor, 0L, null, null, null, 0L, null,
                        0, 0L, 0, false, 0, 0, null, moreStyle, composerImpl, 0, 0, 65528
                    )
                }
                u_2.A(composerImpl, false, false, true, false)
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
            } else {
                // The empty group still takes a slot, so moving between this and the other
                // branches is seen as a change of branch.
                composerImpl.startReplaceableGroup(1491515819)
                composerImpl.endReplaceableGroup()
            }

            // Start / unlock button
            val buttonText = q20.i_2.I0(
                if (unlocked) R.string.start_button else R.string.today_workout_button_unlock_workout,
                composerImpl
            )
            // Only unlocked cards get the play icon; null leaves the button without an icon.
            val buttonIcon: Int? = if (unlocked) R.drawable.ic_play else null
            // The button fills the width, sits 16 dp below the equipment area and is clipped with
            // the same 20 dp radius as the image box.
            val buttonShape = modifier.fillMaxWidth(1.0f).padding(top = androidx.compose.ui.unit.Dp(topSpacing)).clip(androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(cornerRadius)))
            val lockedColor = (composerImpl.consume(ThemeProvider.LocalThemeColors) as SylalioColors).yellow.Shade8
            // On a locked card lockedOverlay is applied with yellow Shade8; the StartWorkoutButton
            // test tag lets UI tests find the button.
            val buttonModifier = ScreenComposables.lockedOverlay(buttonShape, !unlocked, lockedColor).testTag(
                "StartWorkoutButton"
            )
            // The action receives unlocked as its isSubscribed, enabled as its isUnlocked, and
            // variant 1. A locked card opens the paywall. An unlocked and enabled card reports the
            // press and navigates with ClickSource.Button. An unlocked but disabled card does
            // nothing.
            ScreenComposables.primaryButton(
                buttonText,
                WorkoutCardClickAction(unlocked, toPaywall, isEnabled, pressed, currentWorkout, toWorkout, 1),
                buttonModifier,
                buttonIcon,
                false,
                false,
                isEnabled,
                0L,
                0L,
                0L,
                0L,
                composerImpl,
                0,
                0,
                1968
            )
            // Closes the outer column under the ordering rule above, which ends the card.
            u_2.A(composerImpl, false, true, false, false)
        }
    }

    /**
     * Generic Function3 entry: it casts the arguments to ColumnScope and Composer, narrows the
     * boxed Number to Int, runs the typed body and returns Unit.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as androidx.compose.foundation.layout.ColumnScope, composer as androidx.compose.runtime.Composer, (changed as Number).toInt())
        return Unit
    }
}
