/*
 * Keeps the user's profile in sync between the remote data source and the local user, cycle and
 * plan preference repositories. refreshAll loads the profile remotely, and storeSyncedData spreads
 * it across those local stores. uploadSettings builds an update request from an
 * UpdateProfileModel, sends it together with the stored plan category, and stores the returned
 * profile through the same path. observeState reads back from those same local stores, so it
 * reflects whatever the last sync wrote.
 */
package io

import user.User as OfferUi
import user.PlanCategory
import adapters.toRestrictions
import adapters.toUnitSystem
import contracts.Contract
import converters.toFitnessLevel
import converters.toSerialMealStyle
import converters.toSerialMealsPerDay
import converters.toSerialRestriction
import converters.toWorkoutLevel
import ki.CycleRepository
import app.cycle.CycleTrackingSettings
import kotlinx.datetime.LocalDate as w_2
import kotlinx.coroutines.flow.filterNotNull
import profile.domain.ProfileRepository
import profile.domain.ProfileRepositoryState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import belrebex.preferences.BelreBexPreferences
import flows.ProfileFlowSource
import kotlinx.coroutines.flow.first
import mapping.current
import mapping.findFitnessPlanType
import mapping.findGoal
import mapping.findWorkoutType
import mapping.toApiWorkoutDay
import mapping.toMealRestriction
import mapping.toMealStyle
import mapping.toMealsPerDay
import mapping.toMeasurementSystem
import mapping.toPlanCategory
import mealplan.MealPlanRestrictionsApiModel as ModelRestriction
import app.serial.bundle.SerializedBundle
import app.plan.preferences2.MealPlanPreferences
import app.profile.model.DietaryRestriction as MealRestriction
import app.profile.domain.RemoteDataSource
import `in`.PersonalDetailsModel
import `in`.WeightSettings as WeightValues
import app.plan.network.BelreBexPreferencesApiModel
import kotlin.String as WorkoutDayApiModel
import kotlin.String
import planconfig.PlanConfigRepository
import planstore.PlanPreferencesRepository
import preferences.PersonalDetailsPreferences
import profile.ProfileApiModel as ProfileResponse
import profile.api.UpdateProfileApiModel
import profile.api.UpdateProfileModel
import payload.models.CycleTrackingSettingsModel
import transforms.toWorkoutDay
import user.UserRepository
import java.time.DayOfWeek as WorkoutDay

/**
 * planPreferencesRepository and remote are declared override, so they satisfy members of Contract
 * or ProfileRepository as well as serving this class.
 */
internal class CycleSyncRepository(
	private val userRepository: UserRepository,
	private val cycleRepository: CycleRepository,
	override val planPreferencesRepository: PlanPreferencesRepository,
	private val planConfigRepository: PlanConfigRepository,
	override val remote: RemoteDataSource,
) : Contract, ProfileRepository {

	/** The body quality points are not the profile's: nothing here holds them. */
	override val state: Flow<ProfileRepositoryState> = emptyFlow()

	/**
	 * Nothing is written locally until loadProfile returns, and any exception from the load or the
	 * store propagates to the caller.
	 */
	override suspend fun refreshAll() {
		val profile = remote.loadProfile()
		storeSyncedData(profile)
	}

	/**
	 * Writes go out one at a time in a fixed order: user, cycle info, tracking settings, fitness
	 * preferences, personal details, then meal plan. A later requireNotNull failure leaves the
	 * earlier writes in place.
	 */
	private suspend fun storeSyncedData(profile: ProfileResponse) {
		// A profile with no plan category is saved as PlanCategory.RegularCycle.
		userRepository.saveUser(
			OfferUi(
				id = profile.id,
				name = profile.name,
				email = profile.email,
				avatar = profile.avatar,
				planCategory = profile.planCategory?.toPlanCategory() ?: PlanCategory.RegularCycle,
			),
		)

		// Cycle info is refreshed on every sync using the value from w_2.current(), whether or not
		// the profile carries tracking settings.
		cycleRepository.refreshCycleInfo(w_2.current())

		val cycleTracking = profile.cycleTrackingSettings
		// Tracking settings are updated only when the profile has them. If they are present but
		// either duration is null, requireNotNull throws IllegalArgumentException.
		if (cycleTracking != null) {
			cycleRepository.updateTrackingSettings(
				CycleTrackingSettings(
					requireNotNull(cycleTracking.cycleDurationDays),
					requireNotNull(cycleTracking.periodsDurationDays),
				),
			)
		}

		// Suspends until observePlanConfig emits once; goal, workout types and plan type are all
		// resolved against that single snapshot.
		val planConfigs = planConfigRepository.observePlanConfig().first()
		val goal = planConfigs.findGoal(profile.belreBexPreferences.goal)
		// Throws when fitnessLevel is missing or when toWorkoutLevel yields null.
		val fitnessLevel =
			requireNotNull(profile.belreBexPreferences.fitnessLevel?.toWorkoutLevel())
		// A missing list throws, but an empty list passes through as empty.
		val workoutTypes =
			requireNotNull(
				profile.belreBexPreferences.workoutTypes
					?.mapTo(ArrayList<Any?>(), planConfigs::findWorkoutType),
			)
		// Unlike workoutTypes, a missing focus list becomes an empty list instead of throwing.
		val focusWorkoutTypes =
			profile.belreBexPreferences.focusWorkoutTypes
				?.map(planConfigs::findWorkoutType)
				.orEmpty()
		// Each API day string is converted with toWorkoutDay. A missing list throws, the same as
		// for workout types.
		val trainingDays =
			requireNotNull(
				profile.belreBexPreferences.workoutDays
					?.mapTo(ArrayList<Any?>(), WorkoutDayApiModel::toWorkoutDay),
			)
		val planType = planConfigs.findFitnessPlanType(profile.belreBexPreferences.belreBexType)
		val planPreferences = BelreBexPreferences(
			goal = goal,
			fitnessLevel = fitnessLevel,
			workoutTypes = workoutTypes,
			focusWorkoutTypes = focusWorkoutTypes,
			workoutDays = trainingDays,
			belreBexType = planType,
		)
		planPreferencesRepository.updateBelreBex(planPreferences)

		val personalDetails = profile.personalDetails
		val personalDetailsPreferences =
			PersonalDetailsPreferences(
				age = personalDetails.age,
				height = personalDetails.height,
				currentWeight = personalDetails.weightSettings?.currentWeight,
				targetWeight = personalDetails.weightSettings?.targetWeight,
				measurementSystem = personalDetails.measurementSystem?.toMeasurementSystem(),
			)
		planPreferencesRepository.updatePersonalDetails(personalDetailsPreferences)

		val mealPlanBundle = profile.mealSettings
		// The bundle's header maps to the meal style, its trailer to meals per day, and its items
		// to restrictions. Each field stays null when its source is null.
		val mealPlanPreferences = MealPlanPreferences(
			mealStyle = mealPlanBundle.header?.toMealStyle(),
			mealsPerDay = mealPlanBundle.trailer?.toMealsPerDay(),
			restrictions = (mealPlanBundle.items as List<ModelRestriction>?)?.map(ModelRestriction::toMealRestriction),
		)
		planPreferencesRepository.updateMealPlanPreferences(mealPlanPreferences)
	}

	/**
	 * filterNotNull drops null users, so the user flow emits nothing until a user has been saved.
	 */
	override fun observeState(): ProfileFlowSource {
		// Combines the user, cycle and plan preference flows through the state transform.
		return ProfileFlowSource(
			0,
			arrayOf(
				userRepository.observeUser().filterNotNull(),
				cycleRepository.observeCurrentCycle(),
				cycleRepository.observeTrackingSettings(),
				planPreferencesRepository.observeBelreBex(),
				planPreferencesRepository.observeMealPlan(),
				planPreferencesRepository.observePersonalDetails(),
			),
			ProfileStateTransform(null),
		)
	}

	override suspend fun uploadSettings(update: UpdateProfileModel) {
		// Reads the stored plan category once. It is null when no user has been saved or the user
		// has none, and it is passed to updateProfile either way.
		val planCategory = userRepository.observeUser().first()?.planCategory
		// Update fields are passed through in order, with fitness level and training days
		// converted to their API forms. Null inputs stay null.
		val belreBexPreferencesDto = BelreBexPreferencesApiModel(
			update.goal,
			update.fitnessLevel?.toFitnessLevel(),
			update.belreBexType,
			update.workoutTypes,
			update.focusWorkoutTypes,
			update.trainingDays?.mapTo(ArrayList(), WorkoutDay::toApiWorkoutDay),
		)
		val cycleSettingsDto = CycleTrackingSettingsModel(
			cycleDurationDays = update.cycleDuration,
			periodsDurationDays = update.periodDuration,
			cycleStart = update.cycleStart?.toString(),
		)
		// A WeightValues object is always sent, even when both weights are null.
		val personalDetailsDto = PersonalDetailsModel(
			age = update.age,
			height = update.height,
			weightSettings = WeightValues(
				currentWeight = update.currentWeight,
				targetWeight = update.targetWeight,
			),
			measurementSystem = update.measurementSystem?.toUnitSystem(),
		)
		val mealPlanPreferencesDto = SerializedBundle(
			update.mealStyle?.toSerialMealStyle(),
			update.restrictions?.toRestrictions()?.mapTo(ArrayList(), MealRestriction::toSerialRestriction),
			update.mealsPerDay?.toSerialMealsPerDay(),
		)
		val request = UpdateProfileApiModel(
			belreBexPreferencesDto,
			cycleSettingsDto,
			personalDetailsDto,
			mealPlanPreferencesDto,
		)

		// The server's response, not the update itself, is what gets written back locally, so
		// local state matches whatever the server returned.
		val refreshedProfile = remote.updateProfile(request, planCategory)
		storeSyncedData(profile = refreshedProfile)
	}
}
