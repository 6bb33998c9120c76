/*
 * Wraps a call to one of three composables so it can later be invoked as a function of composer
 * and flags. One constructor captures the meal plan item fields and always sets kind 0, which
 * forwards them to MealPlanItem. The other captures a state container's model, modifier, four
 * callbacks and content with an explicit kind: 1 selects StateContainerWithArgument and any other
 * value selects StateContainer. In every branch the stored changed value has its lowest bit set
 * before going through t_2.I0, and changedFlags is passed on unchanged.
 */
package app.ui.workout

import androidx.compose.runtime.snapshots.SnapshotStateMap as x_2
import modifier.p_2
import mealplan.MealPlanItem
import planui.PlanLayouts
import ok.RecipeItem
import app.paywall.timer.EmptyStateModel
import units.UnitSystemConverter
import usersettings.DesiredUnitSystem
import x0.n_2
import x0.t_2

class MealPlanItemComposable private constructor(
    val kind: Int,
    val index: Int,
    val selector: Int,
    val state: EmptyStateModel?,
    val modifier: p_2?,
    val onExpandClickFn: Function0<Unit>?,
    val onRecipeClickFn: Function0<Unit>?,
    val onDismissFn: Function0<Unit>?,
    val onSelectFn: Function0<Unit>?,
    val content: Function<*>?,
    val changed: Int,
    val changedFlags: Int,
    val item: RecipeItem?,
    val expandedState: x_2<*, *>?,
    val converter: UnitSystemConverter?,
    val unitSystem: DesiredUnitSystem?,
    val onExpandClick: Function1<*, Unit>?,
    val onRecipeClick: Function2<*, *, Unit>?
) : Function2<n_2, Int, Unit> {

    /**
     * Callers must pass a non-zero kind here. Kind 0 would route to MealPlanItem, and its !! reads
     * of the null item fields would throw.
     */
    constructor(
        index: Int,
        selector: Int,
        state: EmptyStateModel?,
        modifier: p_2?,
        onExpandClickFn: Function0<Unit>?,
        onRecipeClickFn: Function0<Unit>?,
        onDismissFn: Function0<Unit>?,
        onSelectFn: Function0<Unit>?,
        content: Function<*>?,
        changed: Int,
        changedFlags: Int,
        kind: Int
    ) : this(
        kind, index, selector, state,
        modifier, onExpandClickFn, onRecipeClickFn, onDismissFn, onSelectFn,
        content, changed, changedFlags, null, null, null, null, null, null
    )

    constructor(
        modifier: p_2?,
        index: Int,
        selector: Int,
        item: RecipeItem?,
        expandedState: x_2<*, *>?,
        converter: UnitSystemConverter?,
        unitSystem: DesiredUnitSystem?,
        onExpandClick: Function1<*, Unit>?,
        onRecipeClick: Function2<*, *, Unit>?,
        changed: Int,
        changedFlags: Int
    ) : this(
        0, index, selector,
        null, modifier, null, null, null, null,
        null, changed, changedFlags, item, expandedState,
        converter, unitSystem, onExpandClick, onRecipeClick
    )

    override fun invoke(composer: n_2, changedFlagsValue: Int) {
        // Every branch passes changedCount or 1. For example, changed 6 becomes 7 and changed 7
        // stays 7.
        val changedCount = this.changed
        when (kind) {
            0 -> {
                val recipeItem = item!!
                val selection = expandedState!!
                val unitConv = converter!!
                val unitSys = unitSystem!!
                val expandCb = onExpandClick!!
                val recipeCb = onRecipeClick!!
                MealPlanItem(
                    modifier, index, selector, recipeItem, selection,
                    unitConv, unitSys, expandCb, recipeCb,
                    composer, t_2.I0(changedCount or 1), changedFlags
                )
            }
            1 -> {
                // content must be a four-argument function here and a three-argument one in the
                // else branch. The casts throw when kind and content arity disagree, and state!!
                // throws when no model was given.
                PlanLayouts.StateContainerWithArgument(
                    index, selector, state!!, modifier, onExpandClickFn,
                    onRecipeClickFn, onDismissFn, onSelectFn, content as Function4<*, *, *, *, *>,
                    composer, t_2.I0(changedCount or 1), changedFlags
                )
            }
            else -> {
                PlanLayouts.StateContainer(
                    index, selector, state!!, modifier, onExpandClickFn,
                    onRecipeClickFn, onDismissFn, onSelectFn, content as Function3<*, *, *, *>,
                    composer, t_2.I0(changedCount or 1), changedFlags
                )
            }
        }
    }
}
