/*
 * Renders one row of the dashboard's lazy feed list. For the item at the given index it picks a
 * card by the item's type and wires that card to the view model and to the caller's callbacks and
 * states. Each row runs in a replaceable group, with a nested group per item type. The change
 * flags let a skipping composer jump over the whole row. The shared suppressItemAnimation state is
 * read to build the row modifier and is written by the meal plan card's toggle callback.
 */
package app.ui.home

import actions.DispatchAction
import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.sylalio.android.R
import banners.ConsultationsBanner
import cards.SetupCard
import cards.StatusCard
import common.CycleUpdateCard
import common.QuarterCycleCard
import common.mealTimeLabelRes
import common.thenIf
import consultations.ConsultationEntry
import app.home2.DashboardViewModel
import feed.ConsultationsBannerItem
import feed.CycleUpdateItem
import feed.HomeFeedItem
import feed.MealPlanItem
import feed.PlaceholderItem
import feed.PlanEntryItem
import feed.PromotionItem
import feed.QuarterCycleItem
import feed.RatingItem
import feed.SetupItem
import feed.StatusCardItem
import formatting.CalorieValue
import formatting.MeasureValue
import formatting.formatValue
import homecards.MealPlanCard
import homecards.PromotionCard
import homecards.RatingCard
import kotlin.jvm.internal.Lambda
import mealui.MacroSummary
import mealui.MealRowUiModel
import planui.PlanEntryCard
import quantities.Grams
import selection.PlanKey
import strings.formattedStringResource
import strings.stringResourceOf
import unitprefs.UnitSystem

/**
 * Item content of the dashboard feed list: renders the card that matches the
 * feed item at the given index.
 */
class HomeContentComposable(
    val items: List<HomeFeedItem>,
    val viewModel: DashboardViewModel,
    val selectedPlanKey: PlanKey?,
    val onPlanEntryPressed: () -> Unit,
    val planEntryState: State<Any?>,
    val onPlanEntrySelected: Function1<Any?, Unit>,
    val onCycleUpdateDismissed: () -> Unit,
    val context: Context,
    val onMealSwapped: Function2<Any?, Any?, Unit>,
    val onRatingPressed: () -> Unit,
    val setupState: MutableState<Boolean>,
    val onSetupPressed: () -> Unit,
    val suppressItemAnimation: MutableState<Boolean>,
    val isEditingPlans: State<Boolean>,
    val onConsultationsStart: () -> Unit,
    val onConsultationsIntro: () -> Unit,
    val openConsultations: (ConsultationEntry) -> Unit,
    val unitSystem: State<UnitSystem>,
    val onMealPlanOpened: () -> Unit,
    val onPromotionPressed: () -> Unit,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * Called with a row index, which is read straight from items, so items must hold at least
     * index + 1 entries or the call throws.
     */
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Change flags: the item is skipped when neither the scope nor the index changed.
        var dirty = changed
        // When bits 0xe of changed are zero, the composer is asked about scope, and 4 (changed) or
        // 2 (unchanged) is merged in. Bits 0x70 are handled the same way for index, with 32 or 16.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Example: with changed = 128 and neither scope nor index changed, dirty goes to 130 and
        // then 146, the masked test holds, and a skipping composer jumps to the group end. With
        // changed = 0, dirty is 18 and the row is rebuilt.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val item = items[index]
            // Each branch opens and closes its own group inside this one, and this group is closed
            // after the when. The start and end calls must stay balanced for the composer.
            composer.startReplaceGroup(982307761)
            // Passes !suppressItemAnimation.value as the condition for adding animateItem, and
            // reading the state here ties the row to later writes. The quarter cycle card and the
            // consultations banner call animateItem directly, so they ignore the flag.
            val itemModifier = Modifier.thenIf(
                !suppressItemAnimation.value,
                with(scope) { Modifier.animateItem() },
            )
            val viewModel = this.viewModel

            // Branches without `is` compare the item with equals against a single value instead of
            // testing its type.
            when (item) {
                is StatusCardItem -> {
                    composer.startReplaceGroup(982240273)
                    StatusCard(item.status, itemModifier, ViewModelCallbackReference(0, viewModel), composer, 8, 0)
                    composer.endReplaceGroup()
                }

                is PlaceholderItem -> {
                    // Placeholders render nothing but still open and close a group, so every
                    // branch has the same group shape.
                    composer.startReplaceGroup(982562766)
                    composer.endReplaceGroup()
                }

                is PlanEntryItem -> {
                    composer.startReplaceGroup(983053496)
                    // Reading isEditingPlans.value during composition makes this row recompose
                    // when editing mode is toggled.
                    val isEditing = isEditingPlans.value
                    val plan = item.plan
                    val onOpen = ViewModelCallbackReference(1, viewModel)
                    val onRemove = ViewModelCallbackReference(2, viewModel)
                    val key = PlanKey(item.plan.date, item.plan.id)
                    // A row counts as selected only when selectedPlanKey equals a key built from
                    // this plan's date and id. A null selection never matches.
                    val isSelected = selectedPlanKey == key
                    // Unlike the other cards, the two integers and the composer come first here,
                    // followed by the shared planEntryState and the caller's press and select
                    // callbacks.
                    PlanEntryCard(
                        32768,
                        0,
                        composer,
                        planEntryState,
                        itemModifier,
                        plan,
                        onPlanEntryPressed,
                        onPlanEntrySelected,
                        onOpen,
                        onRemove,
                        isEditing,
                        isSelected,
                    )
                    composer.endReplaceGroup()
                }

                is QuarterCycleItem -> {
                    composer.startReplaceGroup(983900323)
                    // Kind 0 makes the card's action call navigateToQ4Cycle.
                    QuarterCycleCard(
                        with(scope) { Modifier.animateItem() },
                        item.cycle,
                        HomeActionReference(0, viewModel),
                        composer,
                        64,
                    )
                    composer.endReplaceGroup()
                }

                CycleUpdateItem -> {
                    composer.startReplaceGroup(984260605)
                    // The card gets the caller's dismiss callback, a kind 1 reference that calls
                    // onUpdateCycleWidgetPressed, and a handler that passes the chosen source to
                    // onUpdateCycleButtonPressed. These objects are built anew on every
                    // recomposition of the row.
                    CycleUpdateCard(
                        onCycleUpdateDismissed,
                        itemModifier,
                        HomeActionReference(1, viewModel),
                        CycleSourceHandler(
                            1,
                            viewModel,
                            DashboardViewModel::class.java,
                            "onUpdateCycleButtonPressed",
                            "onUpdateCycleButtonPressed(Lapp/sylalio/android/analytics/events/EntrySource\$CycleStartSource;)V",
                            0,
                        ),
                        composer,
                        0,
                        0,
                    )
                    composer.endReplaceGroup()
                }

                is ConsultationsBannerItem -> {
                    composer.startReplaceGroup(984730410)
                    // The banner receives the item's fields and an action that decides from
                    // bannerType which consultation callback a press runs.
                    ConsultationsBanner(
                        with(scope) { Modifier.animateItem() },
                        item.title,
                        item.highlighted,
                        item.count,
                        item.bannerType,
                        BannerVisibilityAction(
                            item,
                            onConsultationsStart,
                            onConsultationsIntro,
                            openConsultations,
                            viewModel,
                        ),
                        composer,
                        0,
                        0,
                    )
                    composer.endReplaceGroup()
                }

                is MealPlanItem -> {
                    composer.startReplaceGroup(986469510)
                    val mealPlan = item.mealPlan
                    // Calories are formatted directly, with the extra true flag. Protein, carbs
                    // and fat are first converted from grams into the current unitSystem by the
                    // view model's converter. Reading unitSystem.value here recomposes the row
                    // when the unit system changes.
                    val caloriesText = formatValue(CalorieValue(mealPlan.calories), context, true)
                    val converter = viewModel.measurementConverter
                    val proteinText = formatValue(
                        MeasureValue(converter.convert(Grams(mealPlan.protein), unitSystem.value)),
                        context,
                    )
                    val carbsText = formatValue(
                        MeasureValue(converter.convert(Grams(mealPlan.carbs), unitSystem.value)),
                        context,
                    )
                    val fatText = formatValue(
                        MeasureValue(converter.convert(Grams(mealPlan.fat), unitSystem.value)),
                        context,
                    )
                    val summary = MacroSummary(caloriesText, proteinText, carbsText, fatText)

                    composer.startReplaceGroup(-1076501100)
                    // Meal rows are built in their own group because each row calls composable
                    // string lookups. Each row's info text fills today_meal_info_placeholder with
                    // the meal-time label and the recipe's formatted calories. An empty meal list
                    // gives no rows.
                    val meals = mealPlan.meals.map { meal ->
                        val recipe = meal.recipe
                        val mealTime = meal.mealTime
                        val info = formattedStringResource(
                            R.string.today_meal_info_placeholder,
                            arrayOf<Any?>(
                                stringResourceOf(mealTimeLabelRes(mealTime), composer),
                                formatValue(CalorieValue(recipe.calories), context),
                            ),
                            composer,
                        )
                        MealRowUiModel(recipe.id, mealTime, recipe.name, info, recipe.imageUrl)
                    }
                    composer.endReplaceGroup()

                    val day = mealPlan.day
                    val title = mealPlan.title
                    composer.startReplaceGroup(-1076464489)
                    // The toggle is remembered with no keys. It is built only when the slot still
                    // holds Composer.Empty and keeps writing to the suppressItemAnimation state it
                    // captured then.
                    var onAnimationToggle = composer.rememberedValue()
                    if (onAnimationToggle == Composer.Empty) {
                        onAnimationToggle = MultiModeCallback(0, suppressItemAnimation)
                        composer.updateRememberedValue(onAnimationToggle)
                    }
                    composer.endReplaceGroup()

                    // Mode 1 of MultiModeCallback records an expanded or collapsed event for the
                    // Boolean it receives. The navigation action is given onMealPlanOpened.
                    MealPlanCard(
                        day,
                        summary,
                        null,
                        meals,
                        title,
                        onMealSwapped,
                        onAnimationToggle as Function1<Any?, Unit>,
                        MultiModeCallback(1, viewModel),
                        ViewModelNavigationAction(viewModel, onMealPlanOpened, 0),
                        composer,
                        1576960,
                        4,
                    )
                    composer.endReplaceGroup()
                }

                PromotionItem -> {
                    composer.startReplaceGroup(989841752)
                    val onDismiss = DispatchAction(1, viewModel)
                    PromotionCard(onDismiss, ViewModelNavigationAction(viewModel, onPromotionPressed, 1), composer, 0)
                    composer.endReplaceGroup()
                }

                RatingItem -> {
                    composer.startReplaceGroup(990243078)
                    composer.startReplaceGroup(-1076433893)
                    val onRating = onRatingPressed
                    // The rating action is rebuilt only when onRatingPressed differs from the last
                    // composition or the slot is still empty. Otherwise the card keeps the same
                    // function instance.
                    val ratingChanged = composer.changed(onRating)
                    var ratingAction = composer.rememberedValue()
                    if (ratingChanged || ratingAction == Composer.Empty) {
                        ratingAction = DispatchAction(2, onRating)
                        composer.updateRememberedValue(ratingAction)
                    }
                    composer.endReplaceGroup()
                    RatingCard(ratingAction as Function0<Unit>, composer, 0)
                    composer.endReplaceGroup()
                }

                SetupItem -> {
                    composer.startReplaceGroup(990450840)
                    SetupCard(itemModifier, setupState, onSetupPressed, composer, 0, 0)
                    composer.endReplaceGroup()
                }

                else -> {
                    // An item of any other type closes its group and throws
                    // NoWhenBranchMatchedException, so each new feed item type needs its own
                    // branch.
                    composer.startReplaceGroup(-1076687404)
                    composer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
            }

            composer.endReplaceGroup()
        }
    }
}
