@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.workout

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import actions.PlanAction
import actions.WorkoutAction
import androidx.compose.foundation.lazy.LazyItemScope
import colors.AppColors
import colors.BackgroundColors
import dates.DateFormats
import kotlinx.datetime.LocalDate as w_2
import entries.PlanEntry
import entries.WorkoutEntry
import entries.WorkoutListEntry
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import plans.PlanCards
import selection.WorkoutKey
import theme.ThemeLocals
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Renders one entry of a mixed list of workouts and plans by its index; the item at selectedIndex
 * closes the card.
 */
internal class WorkoutListItem(
        items: List<WorkoutListEntry>,
        selectedIndex: Int,
        val selectedDate: WorkoutKey?,
        val date: w_2,
        val enabled: Boolean,
        val onRemove: Function0<Unit>,
        onEdit: WorkoutAction,
        val onSelect: Function1<Any?, Unit>,
        onLongClick: WorkoutAction,
        onDetailsClick: PlanAction,
) : Lambda<Any>(4),
    kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any> {

    val selectedIndex = selectedIndex
    val items = items
    val onEdit: kotlin.jvm.functions.Function3<*, *, *, *> = onEdit
    val onLongClick: kotlin.jvm.functions.Function3<*, *, *, *> = onLongClick
    val onDetailsClick: Function2<*, *, *> = onDetailsClick

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        invoke(
            p1 as LazyItemScope,
            (p2 as Number).toInt(),
            p3 as androidx.compose.runtime.Composer,
            (p4 as Number).toInt(),
        )
        return Unit
    }

    fun invoke(
            item: LazyItemScope,
            index: Int,
            composer: androidx.compose.runtime.Composer,
            changed: Int
    ) {
        val r = composer as androidx.compose.runtime.ComposerImpl
        var dirty = changed
        // When the caller has not given the item scope's state, it is compared here: 4 means
        // changed, 2 means unchanged.
        if ((changed and 0xe) == 0) {
            dirty = (if (r.changed(item)) 4 else 2) or changed
        }
        // the index bits are only folded in for the skip check
        if (((if ((changed and 0x70) == 0) dirty or (if (r.changed(index)) 32 else 16) else dirty) and 0x2db) == 146 && r.skipping) {
            r.skipToGroupEnd()
            return
        }
        // An index outside items throws.
        val entry = items[index]
        r.startReplaceableGroup(-1618838605)
        var modifier = androidx.compose.ui.Modifier.fillMaxWidth(1.0f)
        (r.consume(ThemeLocals.LocalColors) as AppColors).backgrounds
        val color = BackgroundColors.card
        val selected = selectedIndex
        val shape: Shape
        // Only the selected item gets rounded bottom corners and the larger bottom padding of 16;
        // every other item keeps square corners and 2 of padding.
        if (index == selected) {
            val corner = 32f
            shape = androidx.compose.foundation.shape.RoundedCornerShape(bottomEnd = androidx.compose.ui.unit.Dp(corner), bottomStart = androidx.compose.ui.unit.Dp(corner))
        } else {
            shape = RectangleShape
        }
        modifier = modifier.background(color, shape)
        val wide = 16f
        val narrow = 2f
        modifier = modifier.padding(androidx.compose.ui.unit.Dp(wide), androidx.compose.ui.unit.Dp(narrow), androidx.compose.ui.unit.Dp(wide), androidx.compose.ui.unit.Dp(if (index == selected) wide else narrow))
        r.startReplaceableGroup(733328855)
        val measurePolicy = e0.u_2.c(androidx.compose.ui.Alignment.TopStart, false, r)
        r.startReplaceableGroup(-1323940314)
        val compositeKeyHash = r.compoundKeyHash
        val localMap = r.currentCompositionLocalMap
        val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
        val skippable = androidx.compose.ui.layout.a.j(modifier)
        // Child layout nodes can only be emitted into the expected applier type; any other applier
        // fails here.
        if (r.applier !is androidx.compose.runtime.Applier<*>) {
            androidx.compose.runtime.invalidApplier()
            throw NullPointerException()
        }
        r.startReusableNode()
        // A node is created on first composition; on recomposition the existing node is reused.
        if (r.inserting) {
            r.createNode(constructor)
        } else {
            r.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(r).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(r).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        // The hash is written again only when the node is new or the stored hash differs.
        if (r.inserting || r.rememberedValue() != compositeKeyHash) {
            xd0.u_2.u(compositeKeyHash, r, compositeKeyHash, setCompositeKeyHash)
        }
        xd0.u_2.z(r, skippable, r, 0, 2058660585)
        val today = date
        if (entry is WorkoutEntry) {
            r.startReplaceableGroup(1236617250)
            val workout = entry.workout
            val name = workout.name
            val workoutDate = workout.date
            // Workouts and plans use the same date pattern, for example "Monday, Jan 5".
            val title = DateFormats.format(workoutDate, "EEEE, MMM d")
            val description = workout.description
            val type = workout.type
            val status = workout.status
            // An entry is selected when its date and id both match the selected key.
            val key = WorkoutKey(entry.workout.date, entry.workout.id)
            val isSelected = selectedDate == key
            val isToday = today == workoutDate
            ac0.e0_2.i0(
                    null,
                    name,
                    title,
                    description,
                    type,
                    status,
                    WorkoutClick(enabled, selectedDate, onEdit, workout, onSelect, onRemove),
                    WorkoutLongClick(selectedDate, onLongClick, workout, onSelect),
                    isSelected,
                    isToday,
                    enabled,
                    onRemove,
                    r,
                    262144,
                    0,
                    1,
            )
            r.endReplaceableGroup()
        } else {
            // Any entry that is neither a workout nor a plan ends composition with an exception.
            if (entry !is PlanEntry) {
                throw r.run { startReplaceableGroup(1148267908); endReplaceableGroup(); NoWhenBranchMatchedException() }
            }
            r.startReplaceableGroup(1239330184)
            val plan = entry.plan
            val planDate = plan.date
            PlanCards.PlanCard(
                    null,
                    plan.title,
                    DateFormats.format(planDate, "EEEE, MMM d"),
                    plan.description,
                    PlanClick(0, onDetailsClick, plan),
                    today == planDate,
                    r,
                    0,
                    1,
            )
            r.endReplaceableGroup()
        }
        // Closes the groups and the node opened above; removing it leaves the composition
        // unbalanced.
        xd0.u_2.A(r, false, true, false, false)
        r.endReplaceableGroup()
    }
}
