/*
 * Renders one animated content slot, and kind picks between two unrelated screens. With kind 0,
 * the Boolean target state picks either a compact MealPlanSummary or a full MealPlanRecipeList.
 * Any other kind ignores the target state. It caches a preferences state and six NavigateAction
 * callbacks, then shows the edit or the regular workout plan settings depending on the Boolean
 * held in extra. The constructor slots are untyped, so each branch casts them and throws if a
 * caller fills them with other types.
 */
package app.ui.workout

import app.dashboard.StateDelegateGetter
import mealplan.MealPlanRecipeList
import mealplan.MealPlanSummary
import app.navigation.NavigateAction
import ok.RecipeItem
import app.profile.tracking.DalbeLioViewModel
import planui.PlanLayouts
import rd0.i0_2
import units.UnitSystemConverter
import userdata.UserPreferences
import usersettings.DesiredUnitSystem
import workoutplan.WorkoutPlanSettings
import x0.m_2
import x0.n3_2
import x0.n_2
import x0.r_2

/**
 * The meaning of subject, primary, secondary and extra depends on kind. For kind 0 they are the
 * recipe item, unit converter, desired unit system and a two-argument callback. Otherwise they are
 * the view model, a preferences state, a navigation controller and a state wrapping the editing
 * flag.
 */
class MealPlanAnimatedContent(
    val subject: Any?,
    val primary: Any?,
    val secondary: Any?,
    val extra: Any?,
    val kind: Int
) : Function4<y.r_2, Any, n_2, Int, Unit> {

    override fun invoke(scope: y.r_2, targetState: Any, composer: n_2, tagId: Int) {
        if (kind != 0) {
            val composerImpl = composer as r_2
            composerImpl.V(-2039010720)
            val preferences = primary as n3_2
            // Every cached value here uses the same pattern. What K returns is compared by
            // identity with the sentinel m_2.d, and only on a match is a new object built and
            // handed to h0; otherwise the earlier object is used.
            var derived = composerImpl.K()
            val empty = m_2.d
            if (derived === empty) {
                derived = i0_2.G(StateDelegateGetter(preferences, 24))
                composerImpl.h0(derived)
            }
            val prefs = derived as n3_2
            composerImpl.t(false)

            composerImpl.V(-2039005607)
            val ctrl = secondary as q7.e0_2
            var nav0 = composerImpl.K()
            if (nav0 === empty) {
                nav0 = NavigateAction(ctrl, 20)
                composerImpl.h0(nav0)
            }
            val onBack = nav0 as Function0<*>

            // The later callbacks get their slot through unnamed.c_2.h with a new key but are
            // otherwise built the same way. Each NavigateAction gets the same controller and
            // differs only in its number.
            var nav1 = unnamed.c_2.h(composerImpl, false, -2038998727)
            if (nav1 === empty) {
                nav1 = NavigateAction(ctrl, 21)
                composerImpl.h0(nav1)
            }
            val onNext = nav1 as Function0<*>

            var nav2 = unnamed.c_2.h(composerImpl, false, -2038991814)
            if (nav2 === empty) {
                nav2 = NavigateAction(ctrl, 22)
                composerImpl.h0(nav2)
            }
            val onSkip = nav2 as Function0<*>

            var nav3 = unnamed.c_2.h(composerImpl, false, -2038984672)
            if (nav3 === empty) {
                nav3 = NavigateAction(ctrl, 23)
                composerImpl.h0(nav3)
            }
            val onDone = nav3 as Function0<*>

            var nav4 = unnamed.c_2.h(composerImpl, false, -2038977179)
            if (nav4 === empty) {
                nav4 = NavigateAction(ctrl, 24)
                composerImpl.h0(nav4)
            }
            val onClose = nav4 as Function0<*>

            var nav5 = unnamed.c_2.h(composerImpl, false, -2038969531)
            if (nav5 === empty) {
                nav5 = NavigateAction(ctrl, 25)
                composerImpl.h0(nav5)
            }
            val onError = nav5 as Function0<*>
            composerImpl.t(false)

            // All six callbacks exist before this branch, so the sequence of slot reads is the
            // same whether or not editing is on. extra must hold a Boolean value or the cast
            // throws.
            val editingFlag = (extra as n3_2).value as Boolean
            if (editingFlag) {
                composerImpl.V(1216684187)
                // The editing layout gets the last four callbacks, while the regular layout below
                // gets the first four.
                PlanLayouts.EditWorkoutPlanSettings(
                    subject as DalbeLioViewModel,
                    prefs.value as UserPreferences,
                    onSkip, onDone, onClose, onError,
                    composerImpl, 224712
                )
                composerImpl.t(false)
            } else {
                composerImpl.V(1217250898)
                val preferencesValue = prefs.value as UserPreferences
                WorkoutPlanSettings(
                    subject as DalbeLioViewModel,
                    preferencesValue,
                    onBack, onNext, onSkip, onDone,
                    composerImpl, 224712
                )
                composerImpl.t(false)
            }
        } else {
            // Here targetState must be a Boolean: true shows only the summary and false shows the
            // full recipe list. MealPlanCard supplies this content together with !expanded.
            val collapsed = targetState as Boolean
            val composerImpl = composer as r_2
            if (collapsed) {
                composerImpl.V(944724986)
                MealPlanSummary(subject as RecipeItem, composerImpl, 8)
                composerImpl.t(false)
            } else {
                composerImpl.V(944802827)
                MealPlanRecipeList(
                    subject as RecipeItem,
                    primary as UnitSystemConverter,
                    secondary as DesiredUnitSystem,
                    extra as Function2<*, *, *>,
                    composerImpl,
                    72
                )
                composerImpl.t(false)
            }
        }
    }
}
