/*
 * Renders one row of the workout list inside a lazy column. The constructor captures the row list,
 * the selected index, the selected key, today's date and the callbacks. The four-argument invoke
 * casts its untyped arguments and calls the typed invoke, which reads items[index] and styles the
 * row by whether it is the selected one. It then wraps the content in a container built from that
 * modifier. Workout rows go to ac0.e0_2.i0 with click and long-click handlers, plan rows go to
 * PlanCards.PlanCard, and any other entry type throws.
 */
package app.ui.workout

import actions.PlanAction
import actions.WorkoutAction
import androidx.compose.foundation.lazy.LazyItemScope
import colors.AppColors
import colors.BackgroundColors
import dates.DateFormats
import ee0.w_2
import entries.PlanEntry
import entries.WorkoutEntry
import entries.WorkoutListEntry
import io.sentry.x_2
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import p1.p0_2
import p1.v0_2
import plans.PlanCards
import rd0.i0_2
import selection.WorkoutKey
import theme.ThemeLocals
import x0.m2_2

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
) : Lambda<Unit>(4),
    hd0.d_2 {

    val selectedIndex = selectedIndex
    val items = items
    val onEdit: hd0.c_2 = onEdit
    val onLongClick: hd0.c_2 = onLongClick
    val onDetailsClick: Function2<*, *, *> = onDetailsClick

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        invoke(
            p1 as LazyItemScope,
            (p2 as Number).toInt(),
            p3 as x0.n_2,
            (p4 as Number).toInt(),
        )
        return Unit
    }

    fun invoke(
            item: LazyItemScope,
            index: Int,
            composer: x0.n_2,
            changed: Int
    ) {
        val r = composer as x0.r_2
        var dirty = changed
        // When bits 0xe of changed are clear, dirty takes 4 if r.g(item) returns true and 2
        // otherwise, merged with changed.
        if ((changed and 0xe) == 0) {
            dirty = (if (r.g(item)) 4 else 2) or changed
        }
        // the index bits are only folded in for the skip check
        if (((if ((changed and 0x70) == 0) dirty or (if (r.e(index)) 32 else 16) else dirty) and 0x2db) == 146 && r.B()) {
            r.P()
            return
        }
        // index must lie inside items or this lookup throws; the same index also decides the
        // selection styling below.
        val entry = items[index]
        r.V(-1618838605)
        var modifier = androidx.compose.foundation.layout.c_2.e(j1.m_2.d, 1.0f)
        (r.m(ThemeLocals.LocalColors) as AppColors).backgrounds
        val color = BackgroundColors.card
        val selected = selectedIndex
        val shape: v0_2
        // Only the row at selectedIndex gets the shape built with corner 32 as its third and
        // fourth arguments, and every other row uses p0_2.a. A selectedIndex outside the list
        // matches no row.
        if (index == selected) {
            val corner = 32f
            shape = l0.h_2.d(0.0f, 0.0f, corner, corner, 3)
        } else {
            shape = p0_2.a
        }
        modifier = androidx.compose.foundation.a.f(modifier, color, shape)
        val wide = 16f
        val narrow = 2f
        // The values are 16, 2, 16 and then 16 for the selected row or 2 otherwise, so only the
        // selected row differs, in the fourth position.
        modifier = androidx.compose.foundation.layout.a.z(
                modifier,
                wide,
                narrow,
                wide,
                if (index == selected) wide else narrow,
        )
        r.V(733328855)
        val measurePolicy = e0.u_2.c(j1.a.d, false, r)
        r.V(-1323940314)
        val compositeKeyHash = r.P
        val localMap = r.p()
        val constructor = e2.k_2.b
        val skippable = androidx.compose.ui.layout.a.j(modifier)
        if (r.a !is x0.e_2) {
            kotlin.jvm.internal.p_2.F()
            throw NullPointerException()
        }
        r.Y()
        if (r.O) {
            r.o(constructor)
        } else {
            r.k0()
        }
        i0_2.Z(r, measurePolicy, e2.k_2.f)
        i0_2.Z(r, localMap, e2.k_2.e)
        val setCompositeKeyHash = e2.k_2.i
        if (r.O || r.K() != compositeKeyHash) {
            xd0.u_2.u(compositeKeyHash, r, compositeKeyHash, setCompositeKeyHash)
        }
        x_2.v(0, skippable, m2_2(r), r, 2058660585)
        val today = date
        // A workout row builds a WorkoutKey from the workout's date and id. isSelected is true
        // only when that key equals selectedDate, so a null selectedDate selects no row.
        if (entry is WorkoutEntry) {
            r.V(1236617250)
            val workout = entry.workout
            val name = workout.name
            val workoutDate = workout.date
            val title = DateFormats.format(workoutDate, "EEEE, MMM d")
            val description = workout.description
            val type = workout.type
            val status = workout.status
            val key = WorkoutKey(entry.workout.date, entry.workout.id)
            val isSelected = selectedDate == key
            // isToday compares the list-wide date with the workout's own date; plan rows make the
            // same comparison further down.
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
            // Each branch pairs its own r.V key with one r.t(false); a new branch needs the same
            // pairing.
            r.t(false)
        } else {
            if (entry !is PlanEntry) {
                // Entries that are neither WorkoutEntry nor PlanEntry end here by throwing the
                // value that x_2.s returns.
                throw x_2.s(r, 1148267908, false)
            }
            r.V(1239330184)
            val plan = entry.plan
            val planDate = plan.date
            // Plan rows get no selection or enabled state; PlanClick captures only onDetailsClick
            // and the plan.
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
            r.t(false)
        }
        xd0.u_2.A(r, false, true, false, false)
        r.t(false)
    }
}
