package ac0

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import events.dispatch.Choice
import home.composeIn
import hq.FitnessInvolvement
import hq.WorkoutFrequency
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime
import ok.RecipeItem
import theme.AppTheme
import units.DesiredUnitSystem
import units.UnitSystemConverter
import workouts.WorkoutType

/**
 * The quiz's question steps and a meal plan day's card, in the compiled form their restart lambda
 * (app.ui.composables.ScreenContentLambda) calls: each step takes the screen's padding, the current answer, the
 * answer's setter and Next.
 */
object CalendarComposablesKt {
    /**
     * Two action buttons side by side on [modifier]: the back action ([onBack], under [backTitle], "Back" by
     * default) and the next one ([onNext], under [nextTitle], "Next" by default), each filling half the row
     * (app.onboarding4.TabIndicatorLambda's, over the plan's tabs). [default] bits 0, 2, 3 and 5 are [modifier],
     * [backTitle], [nextTitle] and [enabled] (true unless given).
     */
    @JvmStatic
    fun ActionButtons(
        modifier: Modifier?,
        onBack: () -> Unit,
        backTitle: String?,
        nextTitle: String?,
        onNext: () -> Unit,
        enabled: Boolean?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composeIn(composer) {
        Row((modifier ?: Modifier).fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedButton(onClick = onBack, enabled = enabled ?: true, modifier = Modifier.weight(1f).testTag("action_back")) {
                Text(backTitle ?: "Back")
            }
            Button(onClick = onNext, enabled = enabled ?: true, modifier = Modifier.weight(1f).testTag("action_next")) {
                Text(nextTitle ?: "Next")
            }
        }
    }

    /** A date step (case 0): the date picker on [date]; a picked day goes to [onSelect], Next once one is picked. */
    @JvmStatic
    fun DurationSelectionContent(
        padding: PaddingValues,
        date: LocalDate?,
        onSelect: Function1<Any?, Unit>,
        onNext: Function0<Unit>,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        QuestionStep(padding, "Select the date", date != null, onNext) { DayPicker(date, Modifier.fillMaxWidth(), onSelect) }
    }

    /** The workout experience step (case 2): how long she has been working out. */
    @JvmStatic
    fun FitnessInvolvementContent(
        padding: PaddingValues,
        involvement: FitnessInvolvement?,
        onSelect: Function1<Any?, Unit>,
        onNext: Function0<Unit>,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        ChoiceStep(padding, "How long have you been working out?", FitnessInvolvement.entries, involvement, onSelect, onNext)
    }

    /** The main workouts step (case 4): each workout type toggles in or out of [state]'s picked ones. */
    @JvmStatic
    internal fun MainWorkoutsSelectionContent(
        padding: PaddingValues,
        state: wb.MainWorkoutsSelectionState,
        onSelect: Function1<Any?, Unit>,
        onNext: Function0<Unit>,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        QuestionStep(padding, "Which workouts do you like?", state.selectedWorkoutTypes.isNotEmpty(), onNext) {
            WorkoutType.entries.forEach { Choice(it.name, it in state.selectedWorkoutTypes) { onSelect(it) } }
        }
    }

    /**
     * The workout days step (case 7): each day of the week (by its ISO number) toggles in or out of [state]'s
     * picked days; Next once the least number of days is reached.
     */
    @JvmStatic
    internal fun WorkoutDaysSelectionContent(
        padding: PaddingValues,
        state: wb.DaysSelectionState,
        onSelect: Function1<Any?, Unit>,
        onNext: Function0<Unit>,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        QuestionStep(padding, "On which days do you work out?", state.isMinimumReached, onNext) {
            Text("Pick at least ${state.minDaysNumber}", color = AppTheme.colors.text.secondary)
            DayOfWeek.entries.forEach { day ->
                Choice(day.getDisplayName(TextStyle.FULL, Locale.getDefault()), day.value in state.selectedDays) { onSelect(day.value) }
            }
        }
    }

    /** The workout frequency step (case 8): how often she works out. */
    @JvmStatic
    fun DietTypeSelectionContent(
        padding: PaddingValues,
        frequency: WorkoutFrequency?,
        onSelect: Function1<Any?, Unit>,
        onNext: Function0<Unit>,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        ChoiceStep(padding, "How often do you work out?", WorkoutFrequency.entries, frequency, onSelect, onNext)
    }

    /**
     * A meal plan day's card (case 10): its main meal, its text and its energy and macros; a tap hands the day
     * and its date to [onClick]. The unit system and its converter are not read: the card shows no weight.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun RecipeItemContent(
        day: RecipeItem,
        converter: UnitSystemConverter,
        unitSystem: DesiredUnitSystem,
        onClick: Function2<Any?, Any?, Unit>,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        Column(Modifier.fillMaxWidth().clickable { onClick(day, day.date) }.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            day.mainMealName?.let { Text(it, color = AppTheme.colors.text.primary, style = MaterialTheme.typography.titleMedium) }
            day.description?.let { Text(it, color = AppTheme.colors.text.secondary) }
            Text(
                "${day.calories.roundToInt()} kcal · ${day.proteins.roundToInt()} g protein · ${day.carbs.roundToInt()} g carbs · ${day.fats.roundToInt()} g fat",
                color = AppTheme.colors.text.secondary,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }

    /**
     * A meal plan content block (app.onboarding4.ComposableActionLambda's case 1): [model]'s title over its text on
     * [modifier] (bit 2 of [defaults]: none given), dimmed unless [enabled].
     */
    @JvmStatic
    fun ModelContent(
        model: mealplan.ContentModel,
        enabled: Boolean,
        modifier: Modifier?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) = composeIn(composer!!) {
        val base = if (defaults and 4 != 0 || modifier == null) Modifier else modifier
        Column(base.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            val color = if (enabled) AppTheme.colors.text.primary else AppTheme.colors.text.secondary
            Text(model.title, color = color, style = MaterialTheme.typography.titleMedium)
            Text(model.text, color = AppTheme.colors.text.secondary, style = MaterialTheme.typography.bodyMedium)
        }
    }

    /**
     * A container that reports its orientation (app.onboarding4.ComposableActionLambda's case 4): the screen's
     * orientation, landscape or not, handed to [onOrientationChanged] whenever it changes, then [content] drawn with
     * it while [enabled].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun OrientationContainer(
        enabled: Boolean,
        onOrientationChanged: (Any?) -> Unit,
        content: kotlin.jvm.functions.Function4<*, *, *, *, *>,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) = composeIn(composer!!) {
        val landscape = androidx.compose.ui.platform.LocalConfiguration.current.orientation ==
            android.content.res.Configuration.ORIENTATION_LANDSCAPE
        LaunchedEffect(landscape) { onOrientationChanged(landscape) }
        if (enabled) {
            androidx.compose.foundation.layout.Box(Modifier.fillMaxSize()) {
                (content as kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>)
                    .invoke(this, landscape, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}

/**
 * A quiz question step inside the screen's [padding]: the [question], its answers, and Next, enabled once it is
 * [answered].
 */
@Composable
internal fun QuestionStep(
    padding: PaddingValues,
    question: String,
    answered: Boolean,
    onNext: () -> Unit,
    answers: @Composable ColumnScope.() -> Unit,
) {
    Column(
        Modifier.fillMaxSize().padding(padding).padding(24.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(question, style = MaterialTheme.typography.headlineSmall)
        answers()
        Button(onClick = onNext, enabled = answered, modifier = Modifier.fillMaxWidth().testTag("question_next")) { Text("Next") }
    }
}

/** A question step with one answer of [options] by name, [chosen] marked, a pick handed to [onSelect]. */
@Composable
internal fun <T : Enum<T>> ChoiceStep(
    padding: PaddingValues,
    question: String,
    options: List<T>,
    chosen: T?,
    onSelect: (Any?) -> Unit,
    onNext: () -> Unit,
) = QuestionStep(padding, question, chosen != null, onNext) {
    options.forEach { Choice(it.name, it == chosen) { onSelect(it) } }
}

/** Material's date picker on [date]; a picked day goes to [onSelect]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DayPicker(date: LocalDate?, modifier: Modifier, onSelect: (Any?) -> Unit) {
    val state = rememberDatePickerState(date?.atStartOfDayIn(TimeZone.UTC)?.toEpochMilliseconds())
    LaunchedEffect(state.selectedDateMillis) {
        state.selectedDateMillis?.let { onSelect(Instant.fromEpochMilliseconds(it).toLocalDateTime(TimeZone.UTC).date) }
    }
    DatePicker(state, modifier)
}

/** A step in the compiled form: [content] in [composer], the system back running [onBack] when there is one. */
internal fun BackableStep(composer: Composer, onBack: (() -> Unit)?, content: @Composable () -> Unit) = composeIn(composer) {
    BackHandler(enabled = onBack != null) { onBack?.invoke() }
    content()
}
