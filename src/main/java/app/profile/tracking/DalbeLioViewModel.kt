/*
 * Backs the profile and plan settings screens. It mirrors the stored profile, plan category, plan
 * config and product access from subscriptions started at construction. It keeps a separate form
 * of unsaved edits and derives the weight, height and workout-preference inputs by combining the
 * form with the profile. Setters only write the form. The confirm and update handlers then raise
 * the action flag, track an analytics event, and either navigate onward or call submitPlan.
 * submitPlan saves the form against the profile and sends Unit on the events channel when it is
 * done. trackSettingsChanged clears the action flag, so a confirmed change is not also tracked as
 * a plain close.
 */
package app.profile.tracking

import access.SubscribeProductAccessesUseCase
import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import units.UnitSystemConverter
import app.analytics.events.AveragePeriodsDurationChanged
import app.analytics.events.CurrentWeightChanged
import app.analytics.events.DaysPerWeekEvent
import app.analytics.events.ExperienceSelectedEvent
import app.analytics.events.FitnessLevelChanged
import app.analytics.events.BelreBexChanged
import app.analytics.events.FocusWorkoutsChanged
import app.analytics.events.HeightChanged
import app.analytics.events.LevelSelectedEvent
import app.analytics.events.MealRestrictionsChangedEvent
import app.analytics.events.MealStyleChangedEvent
import app.analytics.events.MealTimesADayChangedEvent
import events.SelectedWorkoutTypesChanged
import app.analytics.events.SettingClosedEvent
import app.analytics.events.SettingPageShownEvent
import app.analytics.events.SettingPressedEvent
import app.analytics.events.SettingsGroup
import app.analytics.events.SettingsGroupPressedEvent
import app.analytics.events.SettingsType
import app.analytics.events.TargetWeightChangedEvent
import app.analytics.events.WorkoutTypesChosenEvent
import extensions.centimetersToFeetInches
import extensions.feetInchesToCentimeters
import extensions.kilogramsToPounds
import extensions.poundsToKilograms
import extensions.roundKilograms
import extensions.toKilograms
import extensions.toStoredWeight
import goals.FitnessGoal
import app.home.EventTrackingLambda
import inputs.HeightInputState
import inputs.WeightInputState
import java.util.concurrent.atomic.AtomicBoolean
import java.time.DayOfWeek
import app.workout5.FitnessLevel
import plan.PlanTypeModel
import app.profile.model.DietaryRestriction
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.logout.LogoutHandler as LogoutUseCase
import formatting.mealRestrictionsAnalyticsValue
import formatting.mealStyleAnalyticsValue
import formatting.mealsPerDayAnalyticsValue
import navigation.NavigationRouter
import plan.PlanCategory
import planconfig.SubscribePlanConfigUseCase
import plans.FitnessPlan
import preferences.MeasurementSystem
import profile.api.Profile
import profile.api.UpdateProfileModel
import profile.sync.ProfileFetcher as DeleteProfileUseCase
import profile.sync.ProfileRefresher as FetchProfileUseCase
import profileusecase.SubscribePlanCategoryUseCase
import profileusecase.SubscribeProfileUseCase
import profileusecase.UpdateProfileDataUseCase
import promo.GetFreePromoAccessDaysToEndUseCase
import app.plan.usecase.PlanQualityPointsWidgetFetcher as FetchCurrentCycleQualityPointsWidgetUseCase
import status.SaveStatus
import app.subscriptions3.FetchSubscriptionsUseCase
import app.subscriptions3.GetSubscriptionsUpdatesUseCase
import units.FeetInches
import units.Kilograms
import units.StoredWeight
import valuetracking.ValueTrackingLambda
import app.purchase.TrackingLambda
import workoutfocus.WorkoutFocus
import workouts.WorkoutType
import androidx.compose.runtime.State
import app.sylalio.workoutpreferences.WorkoutPreferencesForm
import app.sylalio.workoutpreferences.WorkoutTypeItem
import kotlin.jvm.internal.Ref

/**
 * Every handler that saves needs mutableProfile to hold a value; until the profile subscription
 * has emitted, those handlers return without saving or tracking anything. Each coroutine and
 * derived flow runs in viewModelScope, so all of them stop when the view model is cleared.
 */
class DalbeLioViewModel(
    private val navigationRouter: NavigationRouter,
    val logoutUseCase: LogoutUseCase,
    internal val fetchProfileUseCase: FetchProfileUseCase,
    val updateProfileDataUseCase: UpdateProfileDataUseCase,
    val deleteProfileUseCase: DeleteProfileUseCase,
    val analytics: Analytics,
    internal val fetchSubscriptionsUseCase: FetchSubscriptionsUseCase,
    val getSubscriptionsUpdatesUseCase: GetSubscriptionsUpdatesUseCase,
    private val getFreePromoAccessDaysToEndUseCase: GetFreePromoAccessDaysToEndUseCase,
    subscribeProfileUseCase: SubscribeProfileUseCase,
    subscribePlanCategoryUseCase: SubscribePlanCategoryUseCase,
    subscribePlanConfigUseCase: SubscribePlanConfigUseCase,
    private val fetchCurrentCycleQualityPointsWidgetUseCase: FetchCurrentCycleQualityPointsWidgetUseCase,
    private val unitSystemConverter: UnitSystemConverter,
    subscribeProductAccessesUseCase: SubscribeProductAccessesUseCase,
) : ViewModel() {

    /**
     * Holds null until subscribeProfileUseCase first emits. It is the one source for profile, the
     * derived inputs and planState.
     */
    private val mutableProfile: MutableStateFlow<Profile?> =
        MutableStateFlow(null)
    val profile: StateFlow<Profile?> = mutableProfile.asStateFlow()

    /**
     * Holds the unsaved edits. A null field means "not edited", so readers fall back to the stored
     * profile for it. Both reset and updateProfile compare the form against a fresh
     * UpdateProfileModel(), which is all defaults.
     */
    val mutablePlanFormState = MutableStateFlow(
        UpdateProfileModel()
    )
    val planFormState: StateFlow<UpdateProfileModel> = mutablePlanFormState.asStateFlow()

    /** The workout preferences' picked category and notice (app.sylalio.lambda.PlanActionHandler's cases 17 and 18); null while none is. */
    val mutableCategory = MutableStateFlow<selection.Category?>(null)
    val mutableNotice = MutableStateFlow<selection.Notice?>(null)

    /**
     * Starts Idle; reset and onDialogDismissed both put it back to Idle.
     */
    private val mutableSaveStatus = MutableStateFlow(SaveStatus.Idle)
    val saveStatus: StateFlow<SaveStatus> = mutableSaveStatus.asStateFlow()

    /**
     * Null means no error to show; reset and onDialogDismissed clear it.
     */
    private val mutableErrorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = mutableErrorMessage.asStateFlow()

    /**
     * A rendezvous channel. The trySend in submitPlan only delivers when a collector is already
     * waiting to receive, so an event is not held for a screen that starts collecting later.
     * Through receiveAsFlow, each event goes to one collector, not to all of them.
     */
    private val mutableEvents: Channel<Any> = Channel()
    val events: Flow<Any> = mutableEvents.receiveAsFlow()

    /**
     * Filled from each emitted plan config. parseWorkoutTypeIds looks ids up in it, so lookups
     * find nothing before the first config arrives.
     */
    private val mutablePlans = MutableStateFlow<List<FitnessPlan>>(emptyList())
    val plans: StateFlow<List<FitnessPlan>> = mutablePlans.asStateFlow()

    /**
     * Recomputed whenever the profile or the form changes. Eager sharing keeps .value current, so
     * onUpdateTargetWeight can read it synchronously. Before the first combine it holds a default
     * WeightInputState().
     */
    val targetWeightInput: StateFlow<WeightInputState> =
        combine(profile, planFormState) { currentProfile, state ->
            weightInputState(
                currentProfile?.personalDetails?.targetWeight,
                state.targetWeight,
                resolveMeasurementSystem(currentProfile, state),
                currentProfile?.personalDetails?.measurementSystem,
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, WeightInputState())

    /**
     * Same as targetWeightInput, but built from the current weight. onUpdateCurrentWeight reads
     * its .value.
     */
    val currentWeightInput: StateFlow<WeightInputState> =
        combine(profile, planFormState) { currentProfile, state ->
            weightInputState(
                currentProfile?.personalDetails?.currentWeight,
                state.currentWeight,
                resolveMeasurementSystem(currentProfile, state),
                currentProfile?.personalDetails?.measurementSystem,
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, WeightInputState())

    /**
     * Stays Hidden until subscribePlanCategoryUseCase emits.
     */
    private val mutablePlanCategory = MutableStateFlow(
        PlanCategory.Hidden
    )
    val planCategory: StateFlow<PlanCategory> = mutablePlanCategory.asStateFlow()

    /**
     * Null until the promo use case launched in init returns.
     */
    private val mutableFreePromoAccess = MutableStateFlow<Int?>(null)
    val freePromoAccessDaysToEnd: StateFlow<Int?> = mutableFreePromoAccess.asStateFlow()

    /** The free promo's days state and use case under the names PendingValueEmitter reads. */
    internal val mutableReminder: MutableStateFlow<Int?> get() = mutableFreePromoAccess
    internal val freePromoDaysUseCase: GetFreePromoAccessDaysToEndUseCase get() = getFreePromoAccessDaysToEndUseCase
    /** The quality points fetcher under the name SyncRefreshTask and its two twins read. */
    internal val qualityPointsWidgetUseCase: FetchCurrentCycleQualityPointsWidgetUseCase get() = fetchCurrentCycleQualityPointsWidgetUseCase

    /** The plan form's state under the name app.sylalio.lambda.TaggedCallback's fitness level pick writes. */
    internal val state: MutableStateFlow<UpdateProfileModel> get() = mutablePlanFormState

    /**
     * The form's height wins, then the stored height, then 165 cm. For a form height of 180.6,
     * centimeters is 181 after rounding, and the feet-and-inches value is derived from the
     * unrounded 180.6.
     */
    val heightInput: StateFlow<HeightInputState> =
        combine(profile, planFormState) { currentProfile, state ->
            val height = state.height ?: currentProfile?.personalDetails?.height ?: 165f
            // The last argument is true only while the form has no height of its own. That covers
            // both an edit not yet made and a value that came from the profile or the 165 default.
            HeightInputState(
                height.roundToInt(),
                centimetersToFeetInches(height),
                resolveMeasurementSystem(currentProfile, state),
                state.height == null,
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            HeightInputState(165, centimetersToFeetInches(165.0f), MeasurementSystem.Metric, true),
        )

    // Set when a setting is confirmed, so closing the screen afterwards is not tracked as a plain close.
    private val actionInProgress = AtomicBoolean()
    /**
     * Starts false, and reset sets it back to false.
     */
    private val resetInProgress = AtomicBoolean(false)

    /**
     * True whenever the latest access list is non-empty, and false for an empty one.
     */
    private val mutableHasProductAccess = MutableStateFlow(false)
    val hasProductAccess: StateFlow<Boolean> = mutableHasProductAccess.asStateFlow()

    /** Whether any product access is a subscription (LoadSubscriptionsCoroutine sets it on each emission). */
    @JvmField
    val mutableLoading = MutableStateFlow(false)

    /** The plan config's workout types (RefreshUsageCoroutine sets it on each emitted config). */
    @JvmField
    val mutableAvailableTypes = MutableStateFlow<List<PlanTypeModel>>(emptyList())

    /**
     * submitPlan cancels this job before starting a new one. A save still running when a newer
     * submit arrives is cancelled at its next suspension point. Its onSaved and its event then do
     * not run.
     */
    var savePlanStateJob: Job? = null
    var syncJob: Job? = null
    /** The manage subscription's run (app.dalbelio.DalbeLioLambda); another tap waits until it ends. */
    var job: Job? = null

    /**
     * These subscriptions and loads start once, at construction, as separate coroutines. None of
     * them waits for another, so the profile, category and plans can arrive in any order.
     */
    init {
        viewModelScope.launch {
            mutableFreePromoAccess.value = getFreePromoAccessDaysToEndUseCase()
        }
        viewModelScope.launch {
            // The result is not kept here; the subscription updates flows that other members read.
            fetchSubscriptionsUseCase.fetch()
        }
        // Each emitted profile goes into mutableProfile, which drives every combine and planState.
        subscribeProfileUseCase()
            .onEach(mutableProfile::emit)
            .launchIn(viewModelScope)
        // Only whether any access exists is kept, not the accesses themselves.
        subscribeProductAccessesUseCase()
            .onEach { accesses -> mutableHasProductAccess.value = accesses.isNotEmpty() }
            .launchIn(viewModelScope)
        subscribePlanCategoryUseCase()
            .onEach(mutablePlanCategory::emit)
            .launchIn(viewModelScope)
        // Only the config's plans are kept.
        subscribePlanConfigUseCase()
            .onEach { config -> mutablePlans.value = config.plans }
            .launchIn(viewModelScope)
    }

    /**
     * Confirms the workout types chosen for the plan. It needs a loaded profile and at least one
     * of the focus or workout type lists in the form. The goal comes from the form, or else from
     * the stored plan. If the stored workoutDays count is below what that goal needs, the screen
     * moves to training days and nothing is saved. For example, an essential goal needs 3 days, so
     * with 2 stored days the user is sent to pick days.
     */
    fun onTrainingDaysConfirmed() {
        // The flag is raised before the early returns, so even a confirm that stops here keeps the
        // next trackSettingsChanged from sending a close event.
        actionInProgress.set(true)
        var state = mutablePlanFormState.value
        val profile = mutableProfile.value ?: return
        val belreBexPreferences = profile.belreBexPreferences
        val currentTrainingDays = belreBexPreferences.workoutDays
        var selectedWorkoutTypes = state.workoutTypes
        val focusWorkoutTypes = state.focusWorkoutTypes

        // Nothing was picked on either list, so there is nothing to track or save.
        if (focusWorkoutTypes == null && selectedWorkoutTypes == null) {
            return
        }

        // A single chosen focus type also becomes the selected workout type.
        if (focusWorkoutTypes != null && focusWorkoutTypes.size == 1) {
            // This change goes only into the local copy that is submitted. The form flow keeps its
            // own workoutTypes.
            state = state.copy(workoutTypes = focusWorkoutTypes)
            selectedWorkoutTypes = focusWorkoutTypes
        }

        // A form without its own goal falls back to the stored goal's type.
        val goal = state.goal ?: belreBexPreferences.goal.type

        if (focusWorkoutTypes != null) {
            // Both events are sent before the training-days check, so they are tracked even when
            // the user is sent on to pick days and no save happens.
            analytics.track(
                DaysPerWeekEvent,
                EventTrackingLambda(profile, this@DalbeLioViewModel, focusWorkoutTypes, 7)
            )
        }

        if (selectedWorkoutTypes != null) {
            analytics.track(
                SelectedWorkoutTypesChanged,
                // The types reach the tracker as the compiled lambda captured the var: in a Ref.
                EventTrackingLambda(profile, this@DalbeLioViewModel, Ref.ObjectRef<List<String>?>().apply { element = selectedWorkoutTypes }, 8)
            )
        }

        // fromId can give null for an unknown id, and toTrainingDays maps null to 1. An unreadable
        // goal therefore only requires one stored day.
        val requiredTrainingDays = FitnessGoal.fromId(goal).toTrainingDays()
        if (currentTrainingDays.size < requiredTrainingDays) {
            navigationRouter.navigate("training_days")
        } else {
            // The local state goes to the save, including any single focus type copied into
            // workoutTypes.
            submitPlan(state, null)
        }
    }

    /**
     * Saves the target weight as shown by targetWeightInput. The value comes from the edited
     * weight, or the stored one, or the default. Kilograms are used when the resolved system is
     * Metric, and pounds converted to kilograms when it is Imperial.
     */
    fun onUpdateTargetWeight() {
        actionInProgress.set(true)
        val profile = mutableProfile.value ?: return
        val weightInput = targetWeightInput.value
        val targetWeight = when (weightInput.measurementSystem) {
            // The input's kilograms are already rounded by roundKilograms, so the rounded value is
            // what gets stored.
            MeasurementSystem.Metric -> Kilograms(weightInput.kilograms).toStoredWeight()
            MeasurementSystem.Imperial -> Kilograms(poundsToKilograms(weightInput.pounds)).toStoredWeight()
        }

        mutablePlanFormState.update {
            // The input's measurement system is written along with the weight, so a unit that was
            // only resolved from the profile or the Metric default is stored too.
            it.copy(targetWeight = targetWeight, measurementSystem = targetWeightInput.value.measurementSystem)
        }

        val previousWeight = profile.personalDetails.targetWeight
        // The previous value is sent as kilograms when one is stored. Otherwise the literal
        // "unknown" is sent, which is why the type is Any.
        val previousKilograms: Any =
            if (previousWeight != null) StoredWeight(previousWeight).toKilograms().value else "unknown"

        analytics.track(
            TargetWeightChangedEvent,
            BodyMetricsTracker(targetWeight, 0, previousKilograms)
        )

        // The form is read again after the update so the save includes the new weight and unit.
        submitPlan(mutablePlanFormState.value, null)
    }

    /**
     * Needs a loaded profile and training days in the form. After the save succeeds it refreshes
     * the profile, so the stored plan reflects the change.
     */
    fun onWorkoutTypesConfirmed() {
        actionInProgress.set(true)

        val state = mutablePlanFormState.value
        val profile = mutableProfile.value ?: return
        val bodyAreas = state.trainingDays ?: return

        analytics.track(
            WorkoutTypesChosenEvent,
            TrackingLambda(4, profile, bodyAreas)
        )

        submitPlan(state) {
            fetchProfileUseCase.refreshProfile()
        }
    }

    /**
     * Replaces the focus types with the ids of the given types, in their order.
     */
    fun setSelectedWorkoutTypeIds(workoutTypes: ArrayList<WorkoutType>) {
        mutablePlanFormState.update {
            it.copy(
                focusWorkoutTypes = workoutTypes.map { workoutType -> workoutType.id }
            )
        }
    }

    /**
     * Returns error, status and form to their starting values. Every unsaved edit is dropped, and
     * the inputs fall back to the stored profile.
     */
    fun reset() {
        mutableErrorMessage.value = null
        mutableSaveStatus.value = SaveStatus.Idle
        mutablePlanFormState.update { UpdateProfileModel() }

        resetInProgress.set(false)
    }

    /**
     * Returns without doing anything while no profile is loaded, so no job is started and no event
     * is sent. Otherwise it cancels any earlier save and launches a new one. That job runs three
     * steps in order: the profile update, then onSaved, then the Unit event. If the update throws,
     * the later steps do not run.
     */
    fun submitPlan(
        trainingState: UpdateProfileModel,
        onSaved: (suspend () -> Unit)?,
    ) {
        val profile = mutableProfile.value ?: return
        savePlanStateJob?.cancel()

        savePlanStateJob = viewModelScope.launch {
            // The profile captured at call time is used, even if a newer one arrives while the
            // save runs.
            updateProfileDataUseCase(profile, trainingState)
            // onSaved runs inside the same job, so cancelling the save also stops a refresh that
            // has not started yet.
            onSaved?.invoke()
            // Saved: a settings screen waiting on the events leaves (dalbelio.collectFitnessLevel);
            // the collectors read the event as Unit (cycle.callbacks.ActionCollector).
            mutableEvents.trySend(Unit)
        }
    }

    /**
     * Keeps the order of ids and silently drops any id with no matching plan. A repeated id gives
     * a repeated plan. For example, ids ["a", "x", "a"] against plans {a} give [a, a].
     */
    fun parseWorkoutTypeIds(ids: List<String>): ArrayList<FitnessPlan> {
        val plans = mutablePlans.value
        return ids.mapNotNullTo(ArrayList()) { id ->
            plans.firstOrNull { plan -> plan.id == id }
        }
    }

    /**
     * The value is taken as kilograms and converted to the stored weight form.
     */
    fun setWeight(weight: Float) {
        mutablePlanFormState.update {
            it.copy(currentWeight = Kilograms(weight).toStoredWeight())
        }
    }

    /**
     * The value is taken as pounds and converted to kilograms, then to the stored form.
     */
    fun setWeightFromImperial(weight: Float) {
        val kilograms = poundsToKilograms(weight)
        mutablePlanFormState.update {
            it.copy(currentWeight = Kilograms(kilograms).toStoredWeight())
        }
    }

    fun setWorkoutTypes(workoutTypes: List<String>) {
        mutablePlanFormState.update {
            it.copy(workoutTypes = workoutTypes)
        }
    }

    /**
     * Centimetres as a whole number, stored as a float.
     */
    fun setHeight(height: Int) {
        mutablePlanFormState.update {
            it.copy(height = height.toFloat())
        }
    }

    /**
     * Feet and inches are converted to centimetres before storing, so the form always holds
     * centimetres.
     */
    fun setHeightFeetInches(heightFeet: Int, heightInches: Int) {
        mutablePlanFormState.update {
            it.copy(
                height = feetInchesToCentimeters(FeetInches(heightFeet, heightInches))
            )
        }
    }

    /**
     * Only changes the unit that resolveMeasurementSystem picks; the stored weights and height
     * stay as they are.
     */
    fun setMeasurementSystem(measurementSystem: MeasurementSystem) {
        mutablePlanFormState.update {
            it.copy(measurementSystem = measurementSystem)
        }
    }

    /**
     * The stored plan's settings in the form's shape (DalbeLioViewModel's settings screens compare
     * a pick with them); all null until the profile is loaded.
     */
    val planState: StateFlow<UpdateProfileModel> = profile.map { stored ->
        val preferences = stored?.belreBexPreferences
        // Each field is null while no profile is loaded. Stored workout types and focus types
        // become strings, taking a PlanTypeModel's type or else toString(). Only the DayOfWeek
        // entries of workoutDays are kept.
        UpdateProfileModel(
            belreBexType = preferences?.belreBexType?.type,
            goal = preferences?.goal?.type,
            trainingDays = preferences?.workoutDays?.filterIsInstance<DayOfWeek>(),
            workoutTypes = preferences?.workoutTypes?.map { (it as? PlanTypeModel)?.type ?: it.toString() },
            focusWorkoutTypes = preferences?.focusWorkoutTypes?.map { (it as? PlanTypeModel)?.type ?: it.toString() },
            fitnessLevel = preferences?.fitnessLevel,
            cycleDuration = stored?.cycleTrackingSettings?.cycleDurationDays,
            periodDuration = stored?.cycleTrackingSettings?.periodsDurationDays,
            mealStyle = stored?.mealPlanPreferences?.mealStyle,
            mealsPerDay = stored?.mealPlanPreferences?.mealsPerDay,
            restrictions = stored?.mealPlanPreferences?.restrictions,
            age = stored?.personalDetails?.age,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, UpdateProfileModel())

    /** The fitness level picked on its screen and not yet saved; null for none. */
    val selectedFitnessLevel: StateFlow<FitnessLevel?> =
        planFormState.map { it.fitnessLevel }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The fitness level's screen shown (dalbelio.FitnessLevelScreen). */
    fun onScreenShown() = trackSettingsAction(SettingsType.FitnessLevel)

    /** The save's status or error dialog dismissed. */
    fun onDialogDismissed() {
        // Does not touch the form, so the edits are still there for another try.
        mutableErrorMessage.value = null
        mutableSaveStatus.value = SaveStatus.Idle
    }

    /**
     * Only writes the form; onUpdateFitnessLevel saves it.
     */
    fun onFitnessLevelSelected(level: FitnessLevel) {
        mutablePlanFormState.update { it.copy(fitnessLevel = level) }
    }

    /**
     * Only writes the form; onDaysPerWeekSelected and onWorkoutTypesConfirmed read it.
     */
    fun onTrainingDaysChanged(trainingDays: List<DayOfWeek>) {
        mutablePlanFormState.update { it.copy(trainingDays = trainingDays) }
    }

    /** The focus workouts picked (their ids); a pick of more than two is refused. */
    fun onOptionsChanged(ids: List<String>) {
        // Three ids leave the form unchanged. An empty list is stored as empty, not null, so it
        // counts as an edit.
        if (ids.size <= 2) mutablePlanFormState.update { it.copy(focusWorkoutTypes = ids) }
    }

    /** The workout types picked (their ids). */
    fun onSecondaryOptionsChanged(ids: List<String>) = setWorkoutTypes(ids)

    /** A goal picked on the current goal's list (app.sylalio.lambda.PlanActionHandler's case 1), kept in the form by its key. */
    fun onGoalSelected(goal: app.profile.model.FitnessGoal) = setGoal(goal.key)

    /**
     * Kept as a string id. onUpdateGoal and onTrainingDaysConfirmed parse it with
     * FitnessGoal.fromId.
     */
    fun setGoal(goal: String) {
        mutablePlanFormState.update { it.copy(goal = goal) }
    }

    /**
     * Only writes the form; onUpdateMealStyle saves it.
     */
    fun setMealStyle(mealStyle: meal.MealStyle) {
        mutablePlanFormState.update { it.copy(mealStyle = mealStyle) }
    }

    /**
     * Only writes the form; onUpdateMealsPerDay saves it.
     */
    fun setMealsPerDay(mealsPerDay: meal.MealsPerDay) {
        mutablePlanFormState.update { it.copy(mealsPerDay = mealsPerDay) }
    }

    /**
     * Kept as a string id. onGoalConfirmed maps it to a WorkoutFocus.
     */
    fun setBelreBexType(type: String) {
        mutablePlanFormState.update { it.copy(belreBexType = type) }
    }

    fun onAgeSelected(age: Int) {
        mutablePlanFormState.update { it.copy(age = age) }
    }

    /** A restriction picked on its screen: taken off the form's choice (or the stored one) if there, else added. */
    fun onRestrictionSelected(restriction: DietaryRestriction) {
        // Uses the form's own list once it exists, and before that the stored list or an empty
        // one. For example, with [A] stored, picking B gives [A, B], and picking A then gives [].
        // An empty list stays non-null, so it still counts as an edit.
        val selected = planFormState.value.restrictions ?: planState.value.restrictions.orEmpty()
        mutablePlanFormState.update { it.copy(restrictions = if (restriction in selected) selected - restriction else selected + restriction) }
    }

    /** The age picked saved to user/profile (app.flow.UpdateAction's kinds 0 and 1); no event names an age change. */
    fun onUpdateAge() {
        // Stops before saving when the form has no age.
        actionInProgress.set(true)
        val state = mutablePlanFormState.value
        state.age ?: return
        submitPlan(state, null)
    }

    /** Loads the workout plan's preferences, which the profile holds, for the plan settings screen (calridex.WorkoutPlanSettings). */
    fun loadBelreBexPreferences() {
        // The refreshed profile arrives through the profile subscription started in init, not
        // through a return value.
        viewModelScope.launch { fetchProfileUseCase.refreshProfile() }
    }

    /** Saves the form's workout preferences (durations, focus types) picked on a settings screen (workout.selection.PreferencesUpdateFunction). */
    fun onUpdatePreferences() {
        // Saves the whole form as it stands, with no field required and no event tracked.
        actionInProgress.set(true)
        submitPlan(mutablePlanFormState.value, null)
    }

    /**
     * The number passed alongside the type is passed on unchanged to SettingsTypeTracker.
     */
    fun trackSettingsOpened(settingsType: SettingsType) {
        analytics.track(SettingPressedEvent, SettingsTypeTracker(settingsType, 2))
    }

    fun trackSettingsChanged(settingsType: SettingsType) {
        // When a confirm handler has raised the flag, this clears it and skips the close event.
        // Otherwise it tracks SettingClosedEvent. Each confirm therefore suppresses exactly one
        // later close.
        if (!actionInProgress.compareAndSet(true, false)) {
            analytics.track(SettingClosedEvent, SettingsTypeTracker(settingsType, 0))
        }
    }

    /**
     * Only tracks the group; no state changes.
     */
    fun trackSettingsGroupOpened(settingsGroupType: SettingsGroup) {
        analytics.track(
            SettingsGroupPressedEvent,
            OnboardingTrackingLambda(7, settingsGroupType),
        )
    }

    /**
     * Only tracks; no state changes.
     */
    fun trackSettingsAction(settingsType: SettingsType) {
        analytics.track(SettingPageShownEvent, SettingsTypeTracker(settingsType, 1))
    }

    /**
     * The target-weight counterpart of setWeight, taking kilograms.
     */
    fun setTargetWeight(weight: Float) {
        mutablePlanFormState.update {
            it.copy(targetWeight = Kilograms(weight).toStoredWeight())
        }
    }

    /**
     * The target-weight counterpart of setWeightFromImperial, taking pounds.
     */
    fun setTargetWeightFromImperial(weight: Float) {
        val kilograms = poundsToKilograms(weight)
        mutablePlanFormState.update {
            it.copy(targetWeight = Kilograms(kilograms).toStoredWeight())
        }
    }

    /**
     * Needs a loaded profile and training days in the form. It tracks ExperienceSelectedEvent with
     * those days, then saves the form.
     */
    fun onDaysPerWeekSelected() {
        actionInProgress.set(true)

        val state = mutablePlanFormState.value
        val profile = mutableProfile.value ?: return
        val trainingDays = state.trainingDays ?: return

        analytics.track(
            ExperienceSelectedEvent,
            ValueTrackingLambda(trainingDays, 4, profile)
        )

        submitPlan(state, null)
    }

    /**
     * The current-weight counterpart of onUpdateTargetWeight, with the same unit handling, the
     * same "unknown" fallback and the same order: form update, then tracking, then save.
     */
    fun onUpdateCurrentWeight() {
        actionInProgress.set(true)
        val profile = mutableProfile.value ?: return
        val weightInput = currentWeightInput.value
        val currentWeight = when (weightInput.measurementSystem) {
            MeasurementSystem.Metric -> Kilograms(weightInput.kilograms).toStoredWeight()
            MeasurementSystem.Imperial -> Kilograms(poundsToKilograms(weightInput.pounds)).toStoredWeight()
        }

        mutablePlanFormState.update {
            it.copy(currentWeight = currentWeight, measurementSystem = currentWeightInput.value.measurementSystem)
        }

        val previousWeight = profile.personalDetails.currentWeight
        val previousKilograms: Any =
            if (previousWeight != null) StoredWeight(previousWeight).toKilograms().value else "unknown"

        analytics.track(
            CurrentWeightChanged.currentWeightChanged,
            BodyMetricsTracker(currentWeight, 1, previousKilograms)
        )

        submitPlan(mutablePlanFormState.value, null)
    }

    /**
     * Needs a cycle duration in the form. The event is only tracked when the profile has cycle
     * tracking settings, but the save goes ahead either way. After the save, the quality points
     * widget data for the current cycle is fetched again.
     */
    fun onUpdateCycleDuration() {
        actionInProgress.set(true)
        val state = mutablePlanFormState.value
        val profile = mutableProfile.value ?: return
        val cycleLength = state.cycleDuration ?: return

        profile.cycleTrackingSettings?.let { cycleTrackingSettings ->
            analytics.track(
                LevelSelectedEvent,
                CycleTrackingTracker(cycleTrackingSettings, cycleLength, 0)
            )
        }

        submitPlan(state) {
            fetchCurrentCycleQualityPointsWidgetUseCase()
        }
    }

    /**
     * Needs a fitness level in the form. After the save it refreshes the profile, like
     * onWorkoutTypesConfirmed.
     */
    fun onUpdateFitnessLevel() {
        actionInProgress.set(true)

        val state = mutablePlanFormState.value
        val profile = mutableProfile.value ?: return
        val fitnessLevel = state.fitnessLevel ?: return

        analytics.track(
            FitnessLevelChanged.fitnessLevelChanged,
            TrackingLambda(3, profile, fitnessLevel)
        )

        submitPlan(state) {
            fetchProfileUseCase.refreshProfile()
        }
    }

    /**
     * Handles a change of the plan type. Yoga and Pilates also fix the goal and the single focus
     * type in the submitted copy. Moving from Yoga or Pilates to Essential sends the user to pick
     * a goal without saving. For example: Yoga to Essential navigates; Essential to Essential
     * saves; Essential to Yoga saves with FOCUS_ON_YOGA.
     */
    fun onGoalConfirmed() {
        actionInProgress.set(true)
        var state = mutablePlanFormState.value
        val profile = mutableProfile.value ?: return
        val currentBelreBex = profile.belreBexPreferences.belreBexType
        val newBelreBexType = state.belreBexType ?: return

        // Tracked before any branch, so it is sent even when the flow then navigates instead of
        // saving.
        analytics.track(
            BelreBexChanged.belreBexChanged,
            TrackingLambda(6, currentBelreBex, newBelreBexType)
        )

        val newWorkoutFocus = WorkoutFocus.fromId(newBelreBexType)
        if (newWorkoutFocus == WorkoutFocus.Yoga) {
            // As in onTrainingDaysConfirmed, the change stays in the local copy that is submitted,
            // not in the form flow.
            state = state.copy(
                goal = "FOCUS_ON_YOGA",
                focusWorkoutTypes = listOf("YOGA"),
            )
        } else if (newWorkoutFocus == WorkoutFocus.Pilates) {
            state = state.copy(
                goal = "FOCUS_ON_PILATES",
                focusWorkoutTypes = listOf("PILATES"),
            )
        } else {
            // Leaving Yoga or Pilates for Essential needs a new goal first.
            val goalRequiredFocus =
                if (WorkoutFocus.fromId(currentBelreBex.type) in listOf(WorkoutFocus.Yoga, WorkoutFocus.Pilates)) {
                    WorkoutFocus.Essential
                } else {
                    null
                }
            if (newWorkoutFocus == goalRequiredFocus) {
                navigationRouter.navigate("current_goal")
                return
            }
        }

        submitPlan(state, null)
    }

    /**
     * Needs a goal in the form, and tracks it only when the goal id parses. It then checks the
     * form's own belreBexType, not the stored one. "ESSENTIAL" goes to workout preferences without
     * saving. Otherwise too few stored days goes to training days; for example, the for-time goal
     * needs 2, so 1 stored day navigates. Anything else saves.
     */
    fun onUpdateGoal() {
        actionInProgress.set(true)

        val state = mutablePlanFormState.value
        val profile = mutableProfile.value ?: return
        val goal = state.goal ?: return
        val currentTrainingDays = profile.belreBexPreferences.workoutDays

        FitnessGoal.fromId(goal)?.let { parsedGoal ->
            analytics.track(
                FocusWorkoutsChanged.focusWorkoutsChanged,
                TrackingLambda(5, profile, parsedGoal)
            )
        }

        val requiredTrainingDays = FitnessGoal.fromId(goal).toTrainingDays()

        if (state.belreBexType == "ESSENTIAL") {
            navigationRouter.navigate("workout_preferences")
        } else if (currentTrainingDays.size < requiredTrainingDays) {
            navigationRouter.navigate("training_days")
        } else {
            submitPlan(state, null)
        }
    }

    /**
     * A Metric height is saved as the rounded whole centimetres of heightInput. For example, a
     * form height of 180.6 is saved as 181. An Imperial height goes back through feet and inches.
     */
    fun onUpdateHeight() {
        actionInProgress.set(true)
        val profile = mutableProfile.value ?: return
        val input = heightInput.value
        val heightInCm = when (input.measurementSystem) {
            MeasurementSystem.Metric -> input.centimeters.toFloat()
            MeasurementSystem.Imperial -> {
                val feetInches = input.feetInches
                feetInchesToCentimeters(FeetInches(feetInches.feet, feetInches.inches))
            }
        }

        mutablePlanFormState.update {
            it.copy(height = heightInCm, measurementSystem = heightInput.value.measurementSystem)
        }

        // Unlike the weight handlers, this one passes the profile itself to the tracker, not a
        // previous value.
        analytics.track(
            HeightChanged.heightChanged,
            BodyMetricsTracker(heightInCm, 2, profile)
        )

        submitPlan(mutablePlanFormState.value, null)
    }

    /**
     * Needs restrictions in the form, including an empty list. The analytics value comes from the
     * restrictions, and the whole form is saved.
     */
    fun onUpdateMealRestrictions() {
        actionInProgress.set(true)

        val state = mutablePlanFormState.value
        val profile = mutableProfile.value ?: return
        val restrictions = state.restrictions ?: return

        val value = mealRestrictionsAnalyticsValue(restrictions)
        analytics.track(
            MealRestrictionsChangedEvent,
            MealPreferencesTracker(profile, value, 1)
        )

        submitPlan(state, null)
    }

    /**
     * Needs a meal style in the form. The analytics value comes from that style.
     */
    fun onUpdateMealStyle() {
        actionInProgress.set(true)

        val state = mutablePlanFormState.value
        val profile = mutableProfile.value ?: return
        val mealStyle = state.mealStyle ?: return

        val value = mealStyleAnalyticsValue(mealStyle)
        analytics.track(
            MealStyleChangedEvent,
            MealPreferencesTracker(profile, value, 2)
        )

        submitPlan(state, null)
    }

    /**
     * Needs meals per day in the form. The analytics value comes from that count.
     */
    fun onUpdateMealsPerDay() {
        actionInProgress.set(true)

        val state = mutablePlanFormState.value
        val profile = mutableProfile.value ?: return
        val mealsPerDay = state.mealsPerDay ?: return

        val value = mealsPerDayAnalyticsValue(mealsPerDay)
        analytics.track(
            MealTimesADayChangedEvent,
            MealPreferencesTracker(profile, value, 0)
        )

        submitPlan(state, null)
    }

    /**
     * Saves the form's periodDuration. As in onUpdateCycleDuration, the event is only tracked when
     * the profile has cycle tracking settings, but the save goes ahead either way.
     */
    fun onDistanceConfirmed() {
        actionInProgress.set(true)

        val state = mutablePlanFormState.value
        val profile = mutableProfile.value ?: return
        val periodDuration = state.periodDuration ?: return

        profile.cycleTrackingSettings?.let { cycleTrackingSettings ->
            analytics.track(
                AveragePeriodsDurationChanged.averagePeriodsDurationChanged,
                CycleTrackingTracker(cycleTrackingSettings, periodDuration, 1)
            )
        }

        submitPlan(state, null)
    }

    // The workout preferences' screen (app.sylalio.workoutpreferences.WorkoutPreferencesScreen) reads the
    // plan and keeps its picks through the members below.

    /** The stored profile, whose plan holds the saved workout types. */
    val sessionSource: StateFlow<Profile?> get() = profile

    /** The workout types picked and not yet saved (null until one is changed), with the category picked. */
    val formState: StateFlow<WorkoutPreferencesForm> =
        combine(planFormState, mutableCategory) { form, category ->
            WorkoutPreferencesForm(form.workoutTypes?.mapNotNull { WorkoutType.fromString(it) }, category)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, WorkoutPreferencesForm(null, null))

    /** The plan category picked over the workout preferences' form; null for none. */
    val category: StateFlow<selection.Category?> = mutableCategory.asStateFlow()

    /** The notice posted with the category; null for none. */
    val notice: StateFlow<selection.Notice?> = mutableNotice.asStateFlow()

    /** Each save of the form that finished (the events a settings screen leaves on). */
    val profileUpdated: Flow<Any> get() = events

    /** The workout preferences' screen shown. */
    fun getChat() = trackSettingsAction(SettingsType.WorkoutPreferences)

    /**
     * On the strength program Strength is always among the workout types: it joins [types] (the
     * screen's selection) in the form; off it nothing changes.
     */
    fun loadStrengthPlans(isOnStrengthProgram: Boolean, types: List<WorkoutType>) {
        // Off the strength program the form is left exactly as it was.
        if (!isOnStrengthProgram) return
        // Strength is added at the end when missing. For example, [Yoga] becomes [Yoga, Strength],
        // and a list that already has Strength keeps its order.
        val withStrength = if (WorkoutType.Strength in types) types else types + WorkoutType.Strength
        setWorkoutTypes(withStrength.map { it.id })
    }

    /** [item]'s type checked or unchecked: taken off the [selected] types if there, else added. */
    fun onWorkoutTypeChanged(item: WorkoutTypeItem, selected: State<List<WorkoutType>>) {
        val types = selected.value
        // The whole workoutTypes list in the form is replaced with the toggled one. For example,
        // [Yoga, Strength] with Yoga tapped becomes ["STRENGTH"'s id] alone.
        setWorkoutTypes((if (item.type in types) types - item.type else types + item.type).map { it.id })
    }

    /** The picked workout types confirmed, as the plan's other settings confirm them (training days checked first). */
    fun submitUpdates() = onTrainingDaysConfirmed()

    /**
     * Only clears the category; the form's edits stay.
     */
    fun clearCategory() {
        mutableCategory.value = null
    }

    /**
     * The category confirmed: cleared, and the form saved with it (profileUpdated follows); with
     * nothing picked to save, [popToProgramPreferences] leaves at once.
     */
    fun updateProfile(popToProgramPreferences: () -> Unit) {
        // The flag is raised even when nothing gets saved, so the next trackSettingsChanged skips
        // its close event.
        actionInProgress.set(true)
        mutableCategory.value = null
        val state = mutablePlanFormState.value
        // Equal to a fresh model means no field was edited. A field set to an empty list or to the
        // stored value still counts as an edit and is saved.
        if (state == UpdateProfileModel()) popToProgramPreferences() else submitPlan(state, null)
    }

    /**
     * Pure helpers that the derived inputs and handlers share. They read no view model state.
     */
    companion object {
        // Prefers the edited weight over the saved one; the flag is set unless both are present and equal in the same unit system.
        @JvmStatic
        fun weightInputState(
            savedWeight: Float?,
            editedWeight: Float?,
            measurementSystem: MeasurementSystem,
            savedMeasurementSystem: MeasurementSystem?,
        ): WeightInputState {
            // With neither weight present, 75.5 kg is used, converted to the stored form.
            val weight = editedWeight ?: savedWeight ?: Kilograms(75.5f).toStoredWeight()
            // Kilograms are rounded for display, while pounds come from the same unrounded
            // kilograms.
            val kilograms = roundKilograms(StoredWeight(weight).toKilograms().value)
            val pounds = kilogramsToPounds(StoredWeight(weight).toKilograms().value)
            // For example, a saved and an edited value that match, with the same system, give
            // false. Nothing edited yet gives true. A unit switch with the same weight also gives
            // true.
            val isModified = savedWeight == null ||
                measurementSystem != savedMeasurementSystem ||
                editedWeight == null ||
                savedWeight != editedWeight
            return WeightInputState(kilograms, pounds, measurementSystem, isModified)
        }

        @JvmStatic
        fun resolveMeasurementSystem(profile: Profile?, state: UpdateProfileModel): MeasurementSystem {
            // The form's unit comes first, then the profile's, then Metric.
            return state.measurementSystem ?: profile?.personalDetails?.measurementSystem
            ?: MeasurementSystem.Metric
        }

        /**
         * Gives the fewest stored workout days each goal needs before the flow may save without
         * asking for days.
         */
        @JvmStatic
        fun FitnessGoal?.toTrainingDays(): Int {
            // A null receiver, from an id that fromId could not parse, falls into else and gives
            // 1, as does any other goal.
            return when (this) {
                FitnessGoal.FITNESS_GOAL_FOR_TIME -> 2
                FitnessGoal.FITNESS_GOAL_FOR_VOLUME -> 2
                FitnessGoal.FITNESS_GOAL_ESSENTIAL -> 3
                else -> 1
            }
        }
    }

    /** Registers where a plan settings save stands (LoadAndReportPlan). */
    val registerProBuyFlowUseCase = RegisterProBuyFlowUseCase()

    /** The plan settings' pending save result (LoadAndReportPlan marks a save's start with [SafeEventNull]). */
    val mutableSettingsPending = MutableStateFlow<Any?>(null)

    /** The channel of [events], on which a finished save is sent (LoadAndReportPlan, through events.InboxEvent). */
    val dispatchScope: kotlinx.coroutines.channels.SendChannel<Any> get() = mutableEvents

    /** The workout types of the profile's plans that the chosen [ids] name (LoadAndReportPlan, app.home.EventTrackingLambda). */
    fun resolveWorkoutTypes(ids: List<*>): List<FitnessPlan> = parseWorkoutTypeIds(ids.map { it as String })
}
