package app.analytics3

import analytics.Analytics
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cycle.CyclePhase
import app.workout5.Workout
import fitness.FitnessPlanType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import navigation.NavigationRouter
import plan.PlanCategory
import profile.sync.ProfileSettingsProvider
import units.DesiredUnitSystem

/**
 * The plan tab's view model (the cycle header, the plan's workouts and the meal plan section that
 * app/mealplan2 lays out; that screen is compiled Compose and stays out of the build), with the
 * members that the trackers and collectors of this package call. It follows the stored profile:
 * the day's place in the cycle ([distance]), today's phase ([phaseStore]) and the unit system chosen
 * ([unitSystem]). The phase the user picks in the cycle header is [selectedPhase]; the tab's events
 * go to [analytics].
 */
class CartViewModel(
    profileSettingsProvider: ProfileSettingsProvider,
    val analytics: Analytics,
    @JvmField val navigator: NavigationRouter,
) : ViewModel() {
    /** The workouts' video previews shown on the tab, cleared when the phase shown changes (app.mealplan2.PreviewLoadJob). */
    @JvmField val previewState = SnapshotStateMap<Any, Any>()

    /** The day's place in the current cycle, 0 to 1 (progress.CycleProgressCalculator). */
    val distance = MutableStateFlow(0f)

    /** The fitness plan's type, as SettingsSyncCoroutine hands it on. */
    val settings = MutableStateFlow<FitnessPlanType?>(null)

    val unitSystem = MutableStateFlow(DesiredUnitSystem.Metric)

    /** The tab's event logger, as the workout and active rest press handlers name it. */
    val logger: Analytics
        get() = analytics

    val phaseStore = PhaseStore()

    /** The phase picked in the cycle header (its legend, next and previous buttons). */
    val selectedPhase = MutableStateFlow<CyclePhase?>(null)

    /** The plan's workouts that the tab shows. */
    val workouts = MutableStateFlow<List<Workout>>(emptyList())

    /** The phases along the plan's path in the cycle header, in cycle order (as [nextPhaseType] steps through them). */
    val phases: List<CyclePhase>
        get() = CyclePhase.entries

    /** The stored profile's plan category, by which the cycle header names the phases. */
    val planCategory = MutableStateFlow(PlanCategory.Hidden)

    init {
        val profiles = profileSettingsProvider.getSettings().filterNotNull()
        profiles.onEach(DistanceCalculationCoroutine(this)).launchIn(viewModelScope)
        profiles.map { PhaseStore.CurrentPhase(it.cycleInfo.phase) }
            .onEach {
                phaseStore.currentPhase.value = it
                // The header shows today's phase until one is picked.
                selectedPhase.compareAndSet(null, it.cyclePhase)
            }
            .launchIn(viewModelScope)
        profiles.map { PlanCategory.valueOf(it.user.planCategory.name) }
            .onEach { planCategory.value = it }
            .launchIn(viewModelScope)
        profiles.mapNotNull { it.personalDetails.measurementSystem }
            .onEach(UnitSettingsCoroutine(this))
            .launchIn(viewModelScope)
    }

    /** The phase after [phase], in cycle order; the last phase is followed by the first. */
    fun nextPhaseType(phase: CyclePhase): CyclePhase =
        CyclePhase.entries[(phase.ordinal + 1) % CyclePhase.entries.size]

    /** The phase before [phase], in cycle order; the first phase follows the last. */
    fun previousPhaseType(phase: CyclePhase): CyclePhase =
        CyclePhase.entries[(phase.ordinal + CyclePhase.entries.size - 1) % CyclePhase.entries.size]

    fun selectPhase(phase: CyclePhase) {
        selectedPhase.value = phase
    }

    /** The phase the header's next button moves to from [phase]. */
    fun getNextPhase(phase: CyclePhase): CyclePhase = nextPhaseType(phase)

    /** The phase the header's previous button moves to from [phase]. */
    fun getPreviousPhase(phase: CyclePhase): CyclePhase = previousPhaseType(phase)

    /** Whether [workout] is today's, an earlier day's or a later day's. */
    fun workoutDayType(workout: Workout): WorkoutDayType {
        val today = today()
        return when {
            workout.date == today -> WorkoutDayType.todayWorkout
            workout.date < today -> WorkoutDayType.pastWorkout
            else -> WorkoutDayType.futureWorkout
        }
    }

    /** The analytics type of today's workout among [workouts], null on a day without one. */
    fun todayWorkoutType(): String? = workouts.value.firstOrNull { it.date == today() }?.type?.analyticName

    private fun today(): LocalDate = Clock.System.todayIn(TimeZone.currentSystemDefault())

    /** A workout's day relative to today, sent by its [name] ("workoutDayType"). */
    @Suppress("EnumEntryName")
    enum class WorkoutDayType { todayWorkout, pastWorkout, futureWorkout }
}
