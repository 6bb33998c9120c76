package calendar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Path
import app.compose.lambdas.phaseRow
import app.cycle.CyclePhase
import app.theme.LocalSylalioColors
import plan.PlanCategory
import home.composeIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import cycle.CycleStartViewModel
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import ok.MealPlanDayModel
import app.model.payload.WorkoutPurposeType
import app.theme.LocalSylalioTypography
import app.workout5.WorkoutTypeModel
import app.theme.SylalioTypography
import meal.MealStyle
import mealplan.NutritionInfoCardModel
import meals.MealPlanCardContent
import ok.MealTime
import paywall.ThemedText
import theme.AppTheme
import workoutscreen.WorkoutScreenParams

/**
 * The calendar's composables that their restart lambdas call in the compiled form, with an
 * explicit Composer: [LabelText], a text in the label style (lambdas.TextLambda's other case), and
 * [MealTimeRow] (app.events2.MealTimeLambda's).
 */
object CalendarComposablesKt {
    /**
     * The player's video, the landscape screen's (case 1) content of app.player.PlayerContentLambda: the same content
     * as the portrait screen's, billing.BillingComposablesKt.PlayerContent.
     */
    @JvmField
    val PlayerContent = billing.BillingComposablesKt::PlayerContent

    fun LabelText(modifier: Modifier, text: String, composer: Composer, changed: Int) =
        ThemedText(modifier, text, SylalioTypography::label, composer, changed)

    /**
     * One meal time of a day's meals, [index] of [count]: its name, as the home's meal plan section
     * shows it, over [weight] of the row, then its place among the day's meal times.
     */
    fun MealTimeRow(
        modifier: Modifier?,
        mealTime: MealTime,
        index: Int,
        count: Int,
        weight: Float,
        composer: Composer,
        changed: Int,
        changedTwo: Int,
    ) {
        composeIn(composer) {
            val typography = LocalSylalioTypography.current
            Row((modifier ?: Modifier).testTag("meal_time_$mealTime"), verticalAlignment = Alignment.CenterVertically) {
                Text(mealTime.name, Modifier.weight(weight), color = AppTheme.colors.text.primary, style = typography.label)
                Text("${index + 1}/$count", color = AppTheme.colors.text.secondary, style = typography.label)
            }
        }
    }

    /**
     * A meal plan under its [title] (app.events2.MealListLambda's): the day's plan card in the
     * [mealStyle] picked, as meals.MealPlanComposablesKt.MealPlanCard lays it out.
     */
    fun MealPlanList(
        mealStyle: MealStyle,
        nutritionInfoModel: NutritionInfoCardModel,
        modifier: Modifier?,
        meals: List<*>?,
        title: String?,
        onMealClick: ((String, Int) -> Unit)?,
        isAnimationInProgress: (Boolean) -> Unit,
        showMoreLessClick: (String) -> Unit,
        onShoppingListClick: () -> Unit,
        composer: Composer,
        changed: Int,
        changedTwo: Int,
    ) {
        composeIn(composer) {
            Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (title != null) Text(title, color = AppTheme.colors.text.primary, style = LocalSylalioTypography.current.title)
                MealPlanCardContent(
                    mealStyle, nutritionInfoModel, title, meals.orEmpty(), onMealClick, isAnimationInProgress,
                    showMoreLessClick, onShoppingListClick,
                )
            }
        }
    }

    /**
     * A workout's screen (app.events2.MealScreenLambda's workout case): the workout [workoutId]'s
     * name, date, purpose and type as the calendar names them, and the link that closes it
     * ([onScreenClosed]). [imageUrl] and [params] are handed on by the caller; the screen draws no image.
     */
    fun WorkoutScreen(
        onScreenClosed: () -> Unit,
        workoutId: String,
        workoutName: String?,
        imageUrl: String?,
        date: String?,
        purposeType: String?,
        workoutType: String?,
        params: WorkoutScreenParams?,
        composer: Composer,
        changed: Int,
        changedTwo: Int,
    ) {
        composeIn(composer) {
            val typography = LocalSylalioTypography.current
            Column(Modifier.testTag("workout_screen_$workoutId"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    stringResource(R.string.paywall_close),
                    color = AppTheme.colors.accent,
                    modifier = Modifier.clickable(onClick = onScreenClosed).padding(4.dp),
                )
                Text(workoutName.orEmpty(), color = AppTheme.colors.text.primary, style = typography.title)
                listOfNotNull(date, purposeType, workoutType).forEach {
                    Text(it, color = AppTheme.colors.text.secondary, style = typography.label)
                }
            }
        }
    }

    /**
     * A workout of the calendar (app.events2.ScreenContentLambda's other case), tagged [workoutId]:
     * its name, then its date, purpose and type, as [WorkoutScreen] names them.
     */
    fun WorkoutItem(
        workoutId: String,
        workoutName: String,
        date: String,
        purposeType: WorkoutPurposeType,
        workoutType: WorkoutTypeModel,
        composer: Composer,
        changed: Int,
    ) {
        composeIn(composer) {
            val typography = LocalSylalioTypography.current
            Column(Modifier.testTag("workout_item_$workoutId")) {
                Text(workoutName, color = AppTheme.colors.text.primary, style = typography.body)
                Text("$date · ${purposeType.name} · ${workoutType.name}", color = AppTheme.colors.text.secondary, style = typography.label)
            }
        }
    }

    /**
     * The cycle start's date picker ([viewModel]): the day picked is handed to the view model as
     * the first day of the last period (lambdas.ScreenLambda's case 1).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    fun CalendarPickerSheet(viewModel: CycleStartViewModel, composer: Composer, changed: Int) {
        composeIn(composer) {
            val state = rememberDatePickerState()
            LaunchedEffect(state.selectedDateMillis) {
                state.selectedDateMillis?.let {
                    viewModel.onStartDaySelected(Instant.fromEpochMilliseconds(it).toLocalDateTime(TimeZone.UTC).date)
                }
            }
            DatePicker(state, Modifier.testTag("cycle_start_picker"))
        }
    }

    /**
     * A meal plan day's header ([day]): its main meal's name over the day's description, each
     * only when given (lambdas.ScreenLambda's case 3).
     */
    fun PlayerDetailsPanelHeader(day: MealPlanDayModel, composer: Composer, changed: Int) {
        composeIn(composer) {
            val typography = LocalSylalioTypography.current
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                day.mainMealName?.let { Text(it, color = AppTheme.colors.text.primary, style = typography.title) }
                day.description?.let { Text(it, color = AppTheme.colors.text.secondary, style = typography.body) }
            }
        }
    }

    /** The picked answers (composables.ComposableRestartLambda's case 2): a tap on one hands it to [onToggle]; Next once one is picked. */
    @JvmStatic
    fun AnswerSelectionScreen(selected: Set<String>, onToggle: Function1<String, Unit>, onNext: Function0<Unit>, composer: Composer, changed: Int) =
        composeIn(composer) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                selected.forEach { answer -> events.dispatch.Choice(answer, true) { onToggle(answer) } }
                androidx.compose.material3.Button(onClick = onNext, enabled = selected.isNotEmpty()) { Text("Next") }
            }
        }

    /**
     * The height step (ComposableRestartLambda's case 7): [state]'s height in its measurement system
     * (ScreenComposables.HeightValue), Next while its button is enabled. The view model is not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun HeightScreenContent(viewModel: app.profile.tracking.DalbeLioViewModel, state: app.height.HeightScreenState, onNext: Function0<Unit>, composer: Composer, changed: Int) =
        composeIn(composer) {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                app.billing.ui.ScreenComposables.HeightValue(state.measurementSystem, state.heightInCm, state.heightInLb, androidx.compose.runtime.currentComposer, 0)
                androidx.compose.material3.Button(onClick = onNext, enabled = state.buttonEnabled) { Text("Next") }
            }
        }

    /** A recipe's ingredient (ComposableRestartLambda's case 13): its name and amount, grams in [unitSystem] through [converter]. */
    @JvmStatic
    fun IngredientRow(ingredient: ok.MealPlanRecipeIngredient, unitSystem: units.DesiredUnitSystem, converter: units.UnitSystemConverter, composer: Composer, changed: Int) =
        composeIn(composer) {
            val context = androidx.compose.ui.platform.LocalContext.current
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(ingredient.name, Modifier.weight(1f), color = AppTheme.colors.text.primary)
                Text(composables.amountText(ingredient.primary.amount, ingredient.primary.unit, unitSystem, converter, context), color = AppTheme.colors.text.secondary)
            }
        }

    /**
     * The plan tab's phase header (app.mealplan2.WorkoutScreenLambda's variant 0, in the card its variant 1 draws):
     * the picked phase ([selectedPhase]'s, app.analytics3.CartViewModel's) with its info ([onInfoClicked]), legend ([onLegendClick], handed whether
     * the legend is now open) and video preview ([onVideoPreviewClick]) buttons; the phases along their path
     * ([phaseRow] over [phases], [planCategory], [currentPhaseProgress] and [phaseGraphPath], a pick to
     * [onPhaseClick]); and the arrows to the phase before and after it ([getPreviousPhase], [getNextPhase]), each shown
     * while there is one and handing it to [onPrevClick] or [onNextClick].
     */
    @Suppress("UNCHECKED_CAST")
    fun PlanCategoryContent(
        phases: Function0<*>,
        selectedPhase: Function0<*>,
        phaseGraphPath: Function0<*>,
        currentPhaseProgress: Function0<*>,
        onInfoClicked: Function1<Any?, Unit>,
        onPhaseClick: Function1<Any?, Unit>,
        onNextClick: Function1<Any?, Unit>,
        onPrevClick: Function1<Any?, Unit>,
        getNextPhase: Function1<Any?, *>,
        getPreviousPhase: Function1<Any?, *>,
        onLegendClick: Function1<Any?, Unit>,
        onVideoPreviewClick: Function0<Unit>,
        planCategory: PlanCategory,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) = composeIn(composer) {
        val typography = LocalSylalioTypography.current
        val color = LocalSylalioColors.current.base.content
        val phase = selectedPhase() as CyclePhase?
        var legendOpen by remember { mutableStateOf(false) }
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(phase?.name ?: stringResource(R.string.current_phase_title), Modifier.weight(1f), style = typography.headline, color = color)
                phase?.let { shown ->
                    IconButton({ onInfoClicked(shown) }) { Icon(Icons.Filled.Info, contentDescription = null, tint = color) }
                }
                IconButton({
                    legendOpen = !legendOpen
                    onLegendClick(legendOpen)
                }) { Icon(Icons.AutoMirrored.Filled.List, contentDescription = null, tint = color) }
                IconButton(onVideoPreviewClick) { Icon(Icons.Filled.PlayArrow, contentDescription = null, tint = color) }
            }
            phaseRow(
                phases as () -> List<CyclePhase>,
                phase,
                planCategory,
                currentPhaseProgress as () -> Float,
                phaseGraphPath as () -> Path,
                onPhaseClick,
            )
            if (phase != null) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    getPreviousPhase(phase)?.let { previous ->
                        IconButton({ onPrevClick(previous) }) { Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null, tint = color) }
                    }
                    Spacer(Modifier.weight(1f))
                    getNextPhase(phase)?.let { next ->
                        IconButton({ onNextClick(next) }) { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = color) }
                    }
                }
            }
        }
    }
}
