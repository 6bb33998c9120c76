/*
 * Holds onboarding answers in MutableStateFlows and walks a subclass-supplied screen list forward
 * and back. selectCurrentState is the forward step: it picks the next screen, fills any empty
 * buggedPlanInput slot from the matching flow, sends the analytics event and user properties for
 * the screen being left, then either moves flow() on and pushes the left screen on undoStack or
 * calls onOnboardingFinished. onboardingBackLogic pops that stack. The setters keep each kilogram
 * or centimetre flow, its adaptive twin and its buggedPlanInput slot in step, and the track
 * methods read those slots to decide which properties can be reported.
 */
package app.onboarding5

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import category.WorkoutCategory
import choiceparams.ChoiceParams
import kotlinx.datetime.LocalDate as w_2
import kotlinx.datetime.daysUntil
import eventparams.SourceParams
import eventparams.ValueParams
import events.ActivityLevelEvent
import events.GoalEvent
import events.GoalWeightEvent
import events.HeightEvent
import events.ImportantDaysEvent
import events.InfoScreenEvent
import events.PermissionEvent
import events.PreferredWorkoutsEvent
import events.PriorPlanEvent
import events.ProfileEvent
import events.ScheduleEvent
import events.SelectedWorkoutsEvent
import events.SleepHoursEvent
import events.SportsEvent
import events.SummaryEvent
import events.TrainingFrequencyEvent
import events.WeightEvent
import events.WorkoutDaysEvent
import events.WorkoutDurationEvent
import events.WorkoutExperienceEvent
import goalparams.GoalParams
import androidx.compose.runtime.snapshots.SnapshotStateList as u_2
import java.time.DayOfWeek
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.workout5.FitnessLevel
import listutils.toggle
import mappers.activityAnalyticsValue
import mappers.categoryAnalyticsValue
import mappers.goalAnalyticsValue
import mappers.importantDaysAnalyticsValue
import mappers.levelAnalyticsValue
import mappers.planCategory
import mappers.workoutTypeAnalyticsValue
import mappers.workoutsAnalyticsValue
import measure.DecimalNumber
import model.ActivityLevel
import model.BirthdayDate
import model.BuggedFitnessPlan
import model.BuggedPlanInput
import model.ImportantDays
import model.OnboardingConfig
import model.Screen
import model.SelectedWorkouts
import model.TransientScreen
import model.WeightType
import model.WorkoutExperience
import plan.PlanCode
import planbuilder.PlanCodeBuilder
import profile.Age
import profile.ByMonth
import profile.GeneralGoal
import profile.WorkoutType
import properties.ActivityLevelProperty
import properties.BmiProperty
import properties.FitnessLevelProperty
import properties.GoalProperty
import properties.ImportantDaysProperty
import properties.PlanCodeProperty
import properties.SelectedWorkoutsProperty
import properties.SleepHoursProperty
import properties.UnitSystemProperty
import properties.WeightGoalProperty
import properties.WorkoutCategoryProperty
import properties.WorkoutDaysProperty
import properties.WorkoutDurationProperty
import properties.WorkoutTypesProperty
import screenparams.InfoScreenParams
import screens.ActivityLevelScreen
import screens.FirstInfoScreen
import screens.FourthInfoScreen
import screens.GoalScreen
import screens.GoalWeightScreen
import screens.HeightScreen
import screens.ImportantDaysScreen
import screens.PermissionScreen
import screens.PreferredWorkoutsScreen
import screens.PriorPlanScreen
import screens.ProfileScreen
import screens.ResultScreen
import screens.ScheduleScreen
import screens.SecondInfoScreen
import screens.SelectedWorkoutsScreen
import screens.SleepHoursScreen
import screens.SportsScreen
import screens.SummaryScreen
import screens.ThirdInfoScreen
import screens.TrainingExperienceScreen
import screens.TrainingFrequencyScreen
import screens.TransitionScreen
import screens.WeightScreen
import screens.WorkoutDaysScreen
import screens.WorkoutDurationScreen
import screens.WorkoutExperienceScreen
import tracking.Analytics
import preferences.MeasurementSystem as UnitSystem
import utils.heightToAdaptive
import utils.isPermissionGranted
import utils.logScreenEvent
import utils.splitDecimal
import utils.today
import utils.weightFromAdaptive
import utils.weightToAdaptive
import kotlinx.coroutines.flow.SharingStarted
import bmi.result.TargetWeightState

abstract class OnboardingViewModel(
    val analytics: Analytics,
) : ViewModel() {
    /**
     * Read only by trackWorkoutTypes, which appends Cardio to the reported list when this is true.
     */
    var includeCardio = false
    val generalGoalFlow = MutableStateFlow<GeneralGoal?>(null)
    val activityLevelFlow = MutableStateFlow(ActivityLevel(true, null))
    val name = MutableStateFlow("")
    /**
     * age and importance are the experience and frequency inputs of trackFitnessLevel, which
     * reports nothing until both are set.
     */
    val age = MutableStateFlow<Age?>(null)
    /**
     * Holds a LocalDate; code() counts the days from it to today, and trackPlanCode waits until it
     * is non-null.
     */
    val gender = MutableStateFlow<w_2?>(null)
    /**
     * toggleDay edits its days list, selectGeneralGoal overwrites its recommendedDays, and
     * ScheduleScreen logs its days.
     */
    val birthdayDateFlow = MutableStateFlow(BirthdayDate(0, emptyList()))
    val selectedWorkoutsFlow = MutableStateFlow(SelectedWorkouts(emptyList(), true))
    val workoutExperienceFlow = MutableStateFlow(WorkoutExperience(emptyList(), false))
    val selectedSportsFlow = MutableStateFlow<List<WorkoutType>>(emptyList())
    val importance = MutableStateFlow<ByMonth?>(null)
    /**
     * A value of BuggedFitnessPlan.No makes selectCurrentState jump from PriorPlanScreen straight
     * to the ResultScreen.
     */
    val priorBelreBex = MutableStateFlow<BuggedFitnessPlan?>(null)
    val importantDaysFlow = MutableStateFlow(ImportantDays(true, null))
    /**
     * These defaults are what selectCurrentState copies into buggedPlanInput when a screen is left
     * untouched, for example weekly days 3 and work days 28.
     */
    val _weeklyDaysFlow = MutableStateFlow(3)
    val workDaysFlow = MutableStateFlow(28)
    val sleepHoursFlow = MutableStateFlow(27)
    val heightCmFlow = MutableStateFlow(165f)
    /**
     * Initializers run top to bottom, so each adaptive flow starts from the value of the flow
     * above it: 165 cm here, 75.5 kg below, and the goal weight also starts at 75.5 kg.
     */
    val heightAdaptiveFlow = MutableStateFlow(heightToAdaptive(heightCmFlow.value))
    val _unitSystemFlow = MutableStateFlow(UnitSystem.Metric)
    val currentWeightKgFlow = MutableStateFlow(75.5f)
    val currentWeightAdaptiveFlow = MutableStateFlow(weightToAdaptive(currentWeightKgFlow.value))
    val goalWeightKgFlow = MutableStateFlow(currentWeightKgFlow.value)
    val goalWeightAdaptiveFlow = MutableStateFlow(weightToAdaptive(goalWeightKgFlow.value))

    /**
     * SharingStarted.Eagerly starts collecting in viewModelScope as the view model is built, so
     * value holds 0f until the first combined result arrives and then follows every height or
     * weight change.
     */
    val progressFlow = combine(heightCmFlow, currentWeightKgFlow, MeasurePairTypeArgs(0, null))
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0f)

    /**
     * Two intermediate state flows, one over height and goal weight and one over current and goal
     * weight, are merged by ProgressCombiner; the outer flow starts at null and, like the inner
     * ones, stays active until viewModelScope is cancelled.
     */
    val adaptiveProgressFlow =
        combine(
            combine(heightCmFlow, goalWeightKgFlow, MeasurePairTypeArgs(1, null))
                .stateIn(viewModelScope, SharingStarted.Eagerly, 0f),
            combine(currentWeightKgFlow, goalWeightKgFlow, MeasurePairTypeArgs(2, null))
                .stateIn(viewModelScope, SharingStarted.Eagerly, 0),
            ProgressCombiner(this, null) as suspend (Any, Any) -> TargetWeightState?,
        ).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Starts with all five slots null; selectCurrentState and the setters fill them, and the has*
     * checks on it gate the plan-code, BMI and weight-goal properties.
     */
    var buggedPlanInput = BuggedPlanInput(null, null, null, null, null)
    /**
     * Screens left going forward, newest last; being a snapshot list, its pushes and pops are
     * observed by Compose readers.
     */
    val undoStack = u_2<Screen>()

    /**
     * Only the reported unit changes; stored kilogram and adaptive values are not converted here.
     */
    fun setUnitSystem(unitSystem: UnitSystem) {
        _unitSystemFlow.value = unitSystem
    }

    /**
     * The order of this list is the onboarding order; nextScreen looks entries up with indexOf, so
     * a screen listed twice always continues after its first position.
     */
    abstract fun screens(): List<Screen>

    /**
     * Returns null for a null screen, a screen not in the list, or the last entry. Example: with
     * [A, B, C], B gives C and C gives null.
     */
    fun nextScreen(screen: Screen?): Screen? {
        if (screen == null) {
            return null
        }
        val index = screens().indexOf(screen).takeIf { it != -1 }
        return if (index != null) screens().getOrNull(index + 1) else null
    }

    /**
     * Passed as the source into the event params built by selectCurrentState.
     */
    abstract fun startScreen(): String

    abstract fun config(): OnboardingConfig

    /**
     * The shown screen; selectCurrentState advances it and onboardingBackLogic rewinds it.
     */
    abstract fun flow(): MutableStateFlow<Screen?>

    /**
     * Returns false on an empty stack so the caller can handle back itself; otherwise shows the
     * most recently left screen and returns true.
     */
    fun onboardingBackLogic(context: Context): Boolean {
        val stack = undoStack
        if (stack.isEmpty()) {
            return false
        }
        val screen = stack.removeLast()
        // The permission screen is not shown again once the permission is granted
        flow().value = if (screen is PermissionScreen && isPermissionGranted(context)) stack.removeLast() else screen
        return true
    }

    /**
     * update retries the lambda on a concurrent change, so the toggle is applied to the latest
     * selection.
     */
    fun toggleWorkoutExperience(workoutType: WorkoutType) {
        workoutExperienceFlow.update {
            it.copy(selectedWorkoutTypes = toggle(it.selectedWorkoutTypes, workoutType))
        }
    }

    /**
     * Does nothing while no screen is shown. The next screen is chosen before any tracking, but
     * flow() changes only at the end, after the analytics for the current screen are sent.
     */
    fun selectCurrentState(context: Context) {
        val current = flow().value ?: return
        var nextScreen = nextScreen(current)
        // A permission screen that is already granted is passed over by taking the entry after it.
        if (nextScreen is PermissionScreen && isPermissionGranted(context)) {
            nextScreen = nextScreen(nextScreen)
        }
        // Without a prior plan the plan questions are skipped
        if (current is PriorPlanScreen && priorBelreBex.value == BuggedFitnessPlan.No) {
            // If the list has no ResultScreen this is null, and onboarding finishes at the end of
            // this method.
            nextScreen = screens().firstOrNull { it is ResultScreen }
        }
        val source = startScreen()
        // An untouched screen still counts as answered: when its slot is not yet set, the value
        // shown from the flow is copied in. This runs before the analytics when, so
        // trackBodyMetrics and trackPlanCode can see the slot.
        when (current) {
            is HeightScreen -> {
                val input = buggedPlanInput
                if (!input.hasHeight) {
                    buggedPlanInput = input.copy(height = heightCmFlow.value)
                }
            }

            is WeightScreen -> {
                val input = buggedPlanInput
                if (!input.hasWeight) {
                    buggedPlanInput = input.copy(weight = currentWeightKgFlow.value)
                }
            }

            is GoalWeightScreen -> {
                val input = buggedPlanInput
                if (!input.hasGoalWeight) {
                    buggedPlanInput = input.copy(goalWeight = goalWeightKgFlow.value)
                }
            }

            is WorkoutDaysScreen -> {
                val input = buggedPlanInput
                if (!input.hasWeeklyDays) {
                    buggedPlanInput = input.copy(weeklyDays = _weeklyDaysFlow.value)
                }
            }

            is WorkoutDurationScreen -> {
                val input = buggedPlanInput
                if (!input.hasWorkDays) {
                    buggedPlanInput = input.copy(workDays = workDaysFlow.value)
                }
            }

            else -> {}
        }
        // Every screen type needs a branch: an unlisted type reaches the final else and throws
        // NoWhenBranchMatchedException, so a new screen class needs an entry here, even an empty
        // one like TransitionScreen's.
        when (current) {
            is FirstInfoScreen -> logScreenEvent(analytics, InfoScreenEvent, InfoScreenParams(8))
            is SecondInfoScreen -> logScreenEvent(analytics, InfoScreenEvent, InfoScreenParams(9))
            is ThirdInfoScreen -> logScreenEvent(analytics, InfoScreenEvent, InfoScreenParams(10))
            is FourthInfoScreen -> logScreenEvent(analytics, InfoScreenEvent, InfoScreenParams(11))
            is PreferredWorkoutsScreen -> {
                trackWorkoutTypes()
                logScreenEvent(analytics, PreferredWorkoutsEvent, ScreenEventParams(this, source, 6))
            }

            is WorkoutDurationScreen -> {
                trackPlanCode()
                val duration = workDaysFlow.value
                // Buckets: 20 or less is short, 21 to 35 normal, more than 35 long, so the default
                // 28 gives normal.
                val durationValue = if (duration <= 20) "short" else if (duration <= 35) "normal" else "long"
                analytics.setUserProperty(WorkoutDurationProperty, durationValue)
                logScreenEvent(analytics, WorkoutDurationEvent, ScreenEventParams(this, source, 7))
            }

            is SummaryScreen -> {
                trackPlanCode()
                logScreenEvent(analytics, SummaryEvent, SourceParams(source, 6))
            }

            is TrainingExperienceScreen -> trackFitnessLevel()
            is GoalScreen -> {
                val goal = generalGoalFlow.value
                if (goal != null) {
                    analytics.setUserProperty(GoalProperty, goalAnalyticsValue(goal))
                    // Chosen by enum position, so reordering GeneralGoal changes which goals
                    // report Yoga or Pilates; ordinals other than 4 and 5 give Essential.
                    val category = when (goal.ordinal) {
                        4 -> WorkoutCategory.Yoga
                        5 -> WorkoutCategory.Pilates
                        else -> WorkoutCategory.Essential
                    }
                    analytics.setUserProperty(WorkoutCategoryProperty, categoryAnalyticsValue(category))
                    logScreenEvent(analytics, GoalEvent, GoalParams(1, goal, source))
                }
            }

            is WorkoutExperienceScreen -> {
                trackWorkoutTypes()
                val workoutTypes = workoutExperienceFlow.value.selectedWorkoutTypes
                logScreenEvent(analytics, WorkoutExperienceEvent, ListEventParams(2, source, workoutTypes))
            }

            is ProfileScreen -> logScreenEvent(analytics, ProfileEvent, ViewModelEventParams(this, 0))
            is PermissionScreen -> logScreenEvent(analytics, PermissionEvent, ValueParams(4, context))
            is WorkoutDaysScreen -> {
                trackPlanCode()
                val days = _weeklyDaysFlow.value
                // Seven days or fewer report normal, more report long; the default 3 gives normal.
                analytics.setUserProperty(WorkoutDaysProperty, if (days <= 7) "normal" else "long")
                logScreenEvent(analytics, WorkoutDaysEvent, ScreenEventParams(this, source, 0))
            }

            is SportsScreen -> {
                trackWorkoutTypes()
                val sports = selectedSportsFlow.value
                logScreenEvent(analytics, SportsEvent, ListEventParams(0, source, sports))
            }

            is ScheduleScreen -> {
                val days = birthdayDateFlow.value.days
                logScreenEvent(analytics, ScheduleEvent, ListEventParams(1, source, days))
            }

            is TrainingFrequencyScreen -> {
                trackFitnessLevel()
                logScreenEvent(analytics, TrainingFrequencyEvent, SourceParams(source, 2))
            }

            is TransitionScreen, is ResultScreen -> {}
            is SleepHoursScreen -> {
                analytics.setUserProperty(SleepHoursProperty, sleepHoursFlow.value)
                logScreenEvent(analytics, SleepHoursEvent, ScreenEventParams(this, source, 1))
            }

            is HeightScreen -> {
                trackBodyMetrics()
                logScreenEvent(analytics, HeightEvent, ScreenEventParams(this, source, 2))
            }

            is WeightScreen -> {
                trackBodyMetrics()
                logScreenEvent(analytics, WeightEvent, ScreenEventParams(this, source, 3))
            }

            is GoalWeightScreen -> {
                trackBodyMetrics()
                logScreenEvent(analytics, GoalWeightEvent, ScreenEventParams(this, source, 4))
            }

            is PriorPlanScreen -> {
                val plan = priorBelreBex.value
                if (plan != null) {
                    logScreenEvent(analytics, PriorPlanEvent, ValueParams(5, plan))
                    // The jump to ResultScreen bypasses the selected-workouts, activity-level and
                    // important-days screens, so their events are logged here and their user
                    // properties removed.
                    if (plan == BuggedFitnessPlan.No) {
                        logScreenEvent(analytics, SelectedWorkoutsEvent, SourceParams(source, 3))
                        logScreenEvent(analytics, ActivityLevelEvent, SourceParams(source, 4))
                        logScreenEvent(analytics, ImportantDaysEvent, SourceParams(source, 5))
                        analytics.removeUserProperty(SelectedWorkoutsProperty)
                        analytics.removeUserProperty(ImportantDaysProperty)
                        analytics.removeUserProperty(ActivityLevelProperty)
                    }
                }
            }

            is SelectedWorkoutsScreen -> {
                // A skipped screen removes the property instead of leaving an earlier value.
                if (!selectedWorkoutsFlow.value.skipped) {
                    analytics.setUserProperty(
                        SelectedWorkoutsProperty,
                        workoutsAnalyticsValue(selectedWorkoutsFlow.value.workouts),
                    )
                } else {
                    analytics.removeUserProperty(SelectedWorkoutsProperty)
                }
                logScreenEvent(analytics, SelectedWorkoutsEvent, ScreenEventParams(this, source, 5))
            }

            is ActivityLevelScreen -> {
                val selection = activityLevelFlow.value.selection
                // The property is set only for an unskipped screen with a selection; the event is
                // still logged either way, with a selection that may be null.
                if (!activityLevelFlow.value.skipped && selection != null) {
                    analytics.setUserProperty(ActivityLevelProperty, activityAnalyticsValue(selection))
                } else {
                    analytics.removeUserProperty(ActivityLevelProperty)
                }
                logScreenEvent(analytics, ActivityLevelEvent, ChoiceParams(this, selection, source, 1))
            }

            is ImportantDaysScreen -> {
                val selection = importantDaysFlow.value.selection
                if (!importantDaysFlow.value.skipped && selection != null) {
                    analytics.setUserProperty(ImportantDaysProperty, importantDaysAnalyticsValue(selection))
                } else {
                    analytics.removeUserProperty(ImportantDaysProperty)
                }
                logScreenEvent(analytics, ImportantDaysEvent, ChoiceParams(this, selection, source, 2))
            }

            else -> throw NoWhenBranchMatchedException()
        }
        // Only a forward move pushes the left screen; a TransientScreen is not pushed unless it is
        // a TransitionScreen or FourthInfoScreen, so back skips the others. A null next screen, at
        // the end of the list or with no ResultScreen after a No, finishes onboarding and pushes
        // nothing.
        if (nextScreen != null) {
            flow().value = nextScreen
            if (current !is TransientScreen || current is TransitionScreen || current is FourthInfoScreen) {
                undoStack.add(current)
            }
        } else {
            onOnboardingFinished()
        }
    }

    /**
     * Called by selectCurrentState when there is no next screen.
     */
    abstract fun onOnboardingFinished()

    fun toggleSport(workoutType: WorkoutType) {
        selectedSportsFlow.update { toggle(it, workoutType) }
    }

    fun toggleDay(dayOfWeek: DayOfWeek) {
        birthdayDateFlow.update { it.copy(days = toggle(it.days, dayOfWeek)) }
    }

    /**
     * The last argument is the day count from the date in gender to today, for example 10 for a
     * date ten days back; with no date it counts from today to today and is 0.
     */
    fun code(): PlanCode {
        val today = w_2.today()
        return PlanCodeBuilder(
            workDaysFlow.value,
            _weeklyDaysFlow.value,
            (gender.value ?: today).daysUntil(today),
        ).build()
    }

    /**
     * Keeps the flow and the workDays slot of buggedPlanInput in step; setWeeklyDays does the same
     * for weekly days.
     */
    fun setWorkDays(workDays: Int) {
        workDaysFlow.value = workDays
        buggedPlanInput = buggedPlanInput.copy(workDays = workDays)
    }

    /**
     * Resets the workout-experience selection on every call: BuildMuscles preselects Strength and
     * marks it preselected, while any other goal clears the list, dropping earlier picks.
     */
    fun selectGeneralGoal(goal: GeneralGoal) {
        generalGoalFlow.value = goal
        val isBuildMuscles = goal == GeneralGoal.BuildMuscles
        birthdayDateFlow.update { it.copy(recommendedDays = goal.recommendedDays) }
        workoutExperienceFlow.update {
            it.copy(
                selectedWorkoutTypes = if (isBuildMuscles) listOf(WorkoutType.Strength) else emptyList(),
                strengthPreselected = isBuildMuscles,
            )
        }
    }

    fun setWeeklyDays(days: Int) {
        _weeklyDaysFlow.value = days
        buggedPlanInput = buggedPlanInput.copy(weeklyDays = days)
    }

    /**
     * Reports only once both day slots are filled and the date in gender is set; until then the
     * property is left untouched.
     */
    fun trackPlanCode() {
        val input = buggedPlanInput
        if (input.hasWorkDays && input.hasWeeklyDays && gender.value != null) {
            analytics.setUserProperty(PlanCodeProperty, planCategory(code()).value)
        }
    }

    /**
     * Chosen by enum position: age ordinal 2 gives Intermediate only for Daily or
     * PerWeekThreeFour, else Beginner; ordinal 3 gives Advanced for frequency ordinal 0 or 1,
     * Intermediate for 2 and Beginner beyond; any other age ordinal gives Beginner. Example:
     * ordinals 3 and 2 give Intermediate.
     */
    fun trackFitnessLevel() {
        val experience = age.value
        val frequency = importance.value
        if (experience != null && frequency != null) {
            val level = when (experience.ordinal) {
                2 -> if (frequency != ByMonth.Daily && frequency != ByMonth.PerWeekThreeFour) {
                    FitnessLevel.Beginner
                } else {
                    FitnessLevel.Intermediate
                }

                3 -> when (frequency.ordinal) {
                    0, 1 -> FitnessLevel.Advanced
                    2 -> FitnessLevel.Intermediate
                    else -> FitnessLevel.Beginner
                }

                else -> FitnessLevel.Beginner
            }
            analytics.setUserProperty(FitnessLevelProperty, levelAnalyticsValue(level))
        }
    }

    fun trackBodyMetrics() {
        val input = buggedPlanInput
        if (input.hasHeight && input.hasWeight) {
            val height = heightCmFlow.value
            val weight = currentWeightKgFlow.value
            val heightMeters = height / 100f
            // Example with the defaults: 75.5 / (1.65 × 1.65) = 75.5 / 2.7225 ≈ 27.7, reported as
            // overweight. A BMI of 24.95 lies outside 18.5..24.9 and also reports overweight.
            val bmi = (weight / (heightMeters * heightMeters)).toDouble()
            analytics.setUserProperty(
                BmiProperty,
                if (bmi < 18.5) "underweight" else if (bmi in 18.5..24.9) "normal" else "overweight",
            )
        }
        val weightInput = buggedPlanInput
        if (weightInput.hasWeight && weightInput.hasGoalWeight) {
            val weight = currentWeightKgFlow.value
            val goalWeight = goalWeightKgFlow.value
            // Exact float comparison: current minus goal above zero is loseWeight, equal is
            // stayInWeight, and anything else gainWeight; the equal defaults give stayInWeight.
            analytics.setUserProperty(
                WeightGoalProperty,
                if (weight - goalWeight > 0f) "loseWeight" else if (weight == goalWeight) "stayInWeight" else "gainWeight",
            )
        }
        // The unit system is reported on every call, whether or not the slots above are filled.
        val unitSystem = when (_unitSystemFlow.value) {
            UnitSystem.Metric -> "metric"
            UnitSystem.Imperial -> "imperial"
        }
        analytics.setUserProperty(UnitSystemProperty, unitSystem)
    }

    /**
     * Concatenates experience types, sports and optional Cardio without removing duplicates, so
     * Strength picked in both lists appears twice; an empty result sets nothing.
     */
    fun trackWorkoutTypes() {
        val workoutTypes = ArrayList<WorkoutType>()
        workoutTypes.addAll(workoutExperienceFlow.value.selectedWorkoutTypes)
        workoutTypes.addAll(selectedSportsFlow.value)
        if (includeCardio) {
            workoutTypes.add(WorkoutType.Cardio)
        }
        if (workoutTypes.isNotEmpty()) {
            analytics.setUserProperty(WorkoutTypesProperty, workoutTypes.map { workoutTypeAnalyticsValue(it) })
        }
    }

    /**
     * Stores the centimetre value, its adaptive twin and the height slot together.
     */
    fun setHeightCm(heightCm: Int) {
        val f = heightCm.toFloat()
        heightCmFlow.value = f
        heightAdaptiveFlow.value = heightToAdaptive(f)
        buggedPlanInput = buggedPlanInput.copy(height = f)
    }

    /**
     * The hundredths part is divided by 10 using integer division, and the result is passed as
     * tenths. For example, with weight 80 and a hundredths part of 50, this gives 50 / 10 = 5, so
     * the weight becomes 80.5.
     */
    fun updateWeight(weight: Float, weightType: WeightType) {
        val parts = splitDecimal(DecimalNumber(weight))
        val tenths = parts.hundredths / 10
        // updateGoalWeight writes whichever type is passed and treats the parts as kilograms; the
        // integer division truncates, so 57 hundredths become 5 tenths.
        updateGoalWeight(parts.whole, tenths, weightType)
    }

    /**
     * Parts are read in the adaptive unit: 165 and 3 make 165.3, which weightFromAdaptive converts
     * to kilograms; both flows and the slot for the chosen type are then set.
     */
    fun updateAdaptiveWeight(firstPart: Int, secondPart: Int, weightType: WeightType) {
        val adaptiveWeight = secondPart / 10f + firstPart
        val weightKg = weightFromAdaptive(adaptiveWeight)
        when (weightType) {
            WeightType.Current -> {
                currentWeightAdaptiveFlow.value = adaptiveWeight
                currentWeightKgFlow.value = weightKg
                buggedPlanInput = buggedPlanInput.copy(weight = weightKg)
            }

            WeightType.Goal -> {
                goalWeightAdaptiveFlow.value = adaptiveWeight
                goalWeightKgFlow.value = weightKg
                buggedPlanInput = buggedPlanInput.copy(goalWeight = weightKg)
            }
        }
    }

    /**
     * Mirror of updateAdaptiveWeight with kilograms as input: 80 and 5 store 80.5 kg and derive
     * the adaptive value with weightToAdaptive.
     */
    fun updateGoalWeight(firstPart: Int, secondPart: Int, weightType: WeightType) {
        val amountInKg = secondPart / 10f + firstPart
        val adaptiveWeight = weightToAdaptive(amountInKg)
        when (weightType) {
            WeightType.Current -> {
                currentWeightKgFlow.value = amountInKg
                currentWeightAdaptiveFlow.value = adaptiveWeight
                buggedPlanInput = buggedPlanInput.copy(weight = amountInKg)
            }

            WeightType.Goal -> {
                goalWeightKgFlow.value = amountInKg
                goalWeightAdaptiveFlow.value = adaptiveWeight
                buggedPlanInput = buggedPlanInput.copy(goalWeight = amountInKg)
            }
        }
    }
}
