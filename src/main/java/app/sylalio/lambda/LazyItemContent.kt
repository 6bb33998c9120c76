/*
 * Draws one row of a lazy option list as an OptionCard, with kind choosing the row's item type: 0
 * for fitness goals, 1 for meal styles, 2 for meals per day, and any other value for dietary
 * restrictions. invoke follows the Compose runtime's calling contract directly. It merges the
 * composer's view of scope and index into the caller's change bits and skips the row when the
 * composer allows it. Otherwise it reads items[index], resolves the row's strings and icon, and
 * remembers a TaggedCallback that passes a card click on to onSelect with the row's item.
 */
package app.sylalio.lambda

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.billing.ui.OptionCard
import resources.stringResource
import kotlin.Function4 as ComposableContent
import app.congrats.NoneRestrictionIcon
import app.sylalio.android.R
import app.profile.model.DietaryRestriction
import app.profile.model.FitnessGoal
import meal.MealStyle
import meal.MealsPerDay
import app.resources.getDietaryRestrictionTitle
import app.resources.getIconRes
import app.resources.getIconResOrNull
import app.resources.getMealPreferenceTitle
import app.resources.getMealQuantityTitle
import app.resources.getQuantityLabelRes
import app.resources.getRestrictionSubtitleRes

/**
 * items is read by row index and must hold the type that kind expects, or the cast in invoke
 * throws ClassCastException. selected is compared by equality for kinds 0 to 2 and is read as a
 * nullable list for the restriction kind.
 */
class LazyItemContent(
    private val items: List<Any?>,
    private val selected: Any?,
    private val onSelect: (Any?) -> Unit,
    private val kind: Int
) : ComposableContent<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * scope and index come from the lazy list, and changed carries the caller's change bits, which
     * each branch extends before it decides whether to skip.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                var intArg2 = changed
                // If the caller set none of the bits under mask 14, the composer is asked whether
                // scope changed, and 4 or 2 is merged in. index is handled the same way under mask
                // 112, with 32 or 16, so both arguments are recorded before the skip test.
                if (changed and 14 == 0) {
                    intArg2 = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (changed and 112 == 0) {
                    intArg2 = intArg2 or (if (!composer.changed(index)) 16 else 32)
                }
                // Skipping needs the masked bits to equal 146 exactly. For example, changed = 128
                // with scope and index unchanged gives 128 or 2 or 16 = 146, so the row is skipped
                // when the composer is skipping. changed = 0 gives 18, so the row is drawn.
                if (intArg2 and 731 == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val goal = items[index] as FitnessGoal
                // Each start group is closed in reverse order by its matching end group, and the
                // outer one closes only after OptionCard, so the composer's slot table stays in
                // step across recompositions.
                composer.startReplaceableGroup(-1787058315)
                val modifier = Modifier.testTag(goal.name)
                val resId = when (goal) {
                    FitnessGoal.LOSE_WEIGHT -> R.string.lose_weight_goal_title
                    FitnessGoal.STAY_FIT -> R.string.stay_fit_goal_title
                    FitnessGoal.BUILD_MUSCLE -> R.string.build_muscles_goal_title
                    FitnessGoal.IMPROVE_FLEXIBILITY -> R.string.yoga_focus_goal_title
                    FitnessGoal.HOLISTIC_WELLNESS -> R.string.pilates_focus_goal_title
                }
                val stringResource1 = stringResource(resId, composer)
                // The last two goals show their title text as the description too
                val resId2 = when (goal) {
                    FitnessGoal.LOSE_WEIGHT -> R.string.lose_weight_goal_description
                    FitnessGoal.STAY_FIT -> R.string.stay_fit_goal_description
                    FitnessGoal.BUILD_MUSCLE -> R.string.build_muscles_goal_description
                    FitnessGoal.IMPROVE_FLEXIBILITY -> R.string.yoga_focus_goal_title
                    FitnessGoal.HOLISTIC_WELLNESS -> R.string.pilates_focus_goal_title
                }
                val stringResource2 = stringResource(resId2, composer)
                // Only LOSE_WEIGHT and STAY_FIT have their own icon; every other goal, including
                // IMPROVE_FLEXIBILITY and HOLISTIC_WELLNESS, gets the build-muscles drawable.
                val cVal: Int = when (goal) {
                    FitnessGoal.LOSE_WEIGHT -> R.drawable.ic_goal_lose_weight
                    FitnessGoal.STAY_FIT -> R.drawable.ic_goal_stay_fit
                    else -> R.drawable.ic_goal_build_muscles
                }
                val selected3 = selected == goal
                composer.startReplaceableGroup(496553338)
                // Both changed checks use or rather than ||, so each one always runs and stores
                // its value. The callback is rebuilt only when onSelect or the row's item differs
                // from the last composition, or when the slot is still Composer.Empty, so
                // OptionCard otherwise gets the same instance.
                val invalid = composer.changed(onSelect) or composer.changed(goal)
                var selectCallback = composer.rememberedValue()
                if (invalid || selectCallback === Composer.Empty) {
                    // TaggedCallback kind 0 casts the clicked text to String, ignores it and calls
                    // onSelect with this goal. The unchecked cast below lets OptionCard call it
                    // with a String.
                    selectCallback = TaggedCallback(0, onSelect, goal)
                    composer.updateRememberedValue(selectCallback)
                }
                composer.endReplaceableGroup()
                OptionCard(modifier, stringResource1, stringResource2, cVal, false, selected3, false, selectCallback as (String) -> Unit, composer, 24576, 64)
                composer.endReplaceableGroup()
            }
            1 -> {
                var intArg3 = changed
                if (changed and 14 == 0) {
                    intArg3 = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (changed and 112 == 0) {
                    intArg3 = intArg3 or (if (composer.changed(index)) 32 else 16)
                }
                if (intArg3 and 731 == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val style = items[index] as MealStyle
                composer.startReplaceableGroup(-1388207540)
                // getIconResOrNull may return null, and that null is passed to OptionCard as the
                // icon; the quantity kind passes null outright.
                val selected2 = getIconResOrNull(style)
                val vtype = stringResource(getMealPreferenceTitle(style), composer)
                val resId = when (style) {
                    MealStyle.Omnivore -> R.string.omnivore_meal_pref_subtitle
                    MealStyle.Vegetarian -> R.string.vegetarian_meal_pref_subtitle
                    MealStyle.Vegan -> R.string.vegan_meal_pref_subtitle
                    MealStyle.Unknown -> R.string.unknown_type
                }
                val stringResource = stringResource(resId, composer)
                val selected4 = selected == style
                composer.startReplaceableGroup(-598961025)
                val invalid = composer.changed(onSelect) or composer.changed(style)
                var selectCallback = composer.rememberedValue()
                if (invalid || selectCallback === Composer.Empty) {
                    // Meal style rows use TaggedCallback kind 2, quantity rows kind 3 and
                    // restriction rows kind 4, matching the lambda type that TaggedCallback casts
                    // onSelect to for each.
                    selectCallback = TaggedCallback(2, onSelect, style)
                    composer.updateRememberedValue(selectCallback)
                }
                composer.endReplaceableGroup()
                OptionCard(null, vtype, stringResource, selected2, false, selected4, false, selectCallback as (String) -> Unit, composer, 24576, 65)
                composer.endReplaceableGroup()
            }
            2 -> {
                var intArg4 = changed
                if (changed and 14 == 0) {
                    intArg4 = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (changed and 112 == 0) {
                    intArg4 = intArg4 or (if (composer.changed(index)) 32 else 16)
                }
                if (intArg4 and 731 == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val quantity = items[index] as MealsPerDay
                composer.startReplaceableGroup(-1388254412)
                val vtype2 = stringResource(getMealQuantityTitle(quantity), composer)
                val resId = getQuantityLabelRes(quantity)
                val stringResource2 = stringResource(resId, composer)
                val selected5 = selected == quantity
                composer.startReplaceableGroup(-598963777)
                val invalid = composer.changed(onSelect) or composer.changed(quantity)
                var selectCallback = composer.rememberedValue()
                if (invalid || selectCallback === Composer.Empty) {
                    selectCallback = TaggedCallback(3, onSelect, quantity)
                    composer.updateRememberedValue(selectCallback)
                }
                composer.endReplaceableGroup()
                OptionCard(null, vtype2, stringResource2, null, false, selected5, false, selectCallback as (String) -> Unit, composer, 24576, 73)
                composer.endReplaceableGroup()
            }
            else -> {
               var intArg5 = changed
                if (changed and 14 == 0) {
                    intArg5 = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (changed and 112 == 0) {
                    intArg5 = intArg5 or (if (!composer.changed(index)) 16 else 32)
                }
                if (intArg5 and 731 == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val restriction = items[index] as DietaryRestriction
                composer.startReplaceableGroup(-1387560911)
                val icon = getIconRes(restriction)
                val vtype3 = stringResource(getDietaryRestrictionTitle(restriction), composer)
                val resId101 = getRestrictionSubtitleRes(restriction)
                val stringResource3 = stringResource(resId101, composer)
                // For restrictions, selected holds the chosen list, so several cards can be
                // selected at once. A null list leaves every card unselected, and a value that is
                // not a list throws ClassCastException.
                val selectedList = selected as List<*>?
                val selected7 = selectedList?.contains(restriction) ?: false
                composer.startReplaceableGroup(-598938785)
                val invalid = composer.changed(onSelect) or composer.changed(restriction)
                var selectCallback = composer.rememberedValue()
                if (invalid || selectCallback === Composer.Empty) {
                    selectCallback = TaggedCallback(4, onSelect, restriction)
                    composer.updateRememberedValue(selectCallback)
                }
                composer.endReplaceableGroup()
                OptionCard(null, vtype3, stringResource3, icon, true, selected7, true, selectCallback as (String) -> Unit, composer, 1597440, 1)
                // Only the None restriction draws NoneRestrictionIcon after its card. The group is
                // opened whether or not the icon is drawn, so every restriction row keeps the same
                // group layout.
                composer.startReplaceableGroup(-598935780)
                if (restriction == DietaryRestriction.None) {
                    NoneRestrictionIcon(composer, 0)
                }
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }
    }
}
