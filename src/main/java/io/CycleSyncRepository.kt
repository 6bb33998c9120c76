package io

import ac0.e0_2
import account.OfferUi
import account.PlanCategory
import adapters.toRestrictions
import adapters.toUnitSystem
import contracts.Contract
import converters.toFitnessLevel
import converters.toSerialMealStyle
import converters.toSerialMealsPerDay
import converters.toSerialRestriction
import converters.toWorkoutLevel
import cycle.CycleRepository
import app.cycle.CycleTrackingSettings
import ee0.w_2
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
import meal.ModelRestriction
import app.serial.bundle.SerializedBundle
import mealplan.MealPlanPreferences
import mealplan.MealRestriction
import app.profile.domain.RemoteDataSource
import personal.PersonalDetailsModel
import personal.WeightValues
import app.plan.network.BelreBexPreferencesApiModel
import plan.WorkoutDayApiModel
import planconfig.PlanConfigRepository
import planstore.PlanPreferencesRepository
import preferences.PersonalDetailsPreferences
import profile.ProfileResponse
import profile.api.UpdateProfileApiModel
import profile.api.UpdateProfileModel
import payload.models.CycleTrackingSettingsModel
import transforms.toWorkoutDay
import user.UserRepository
import workout.WorkoutDay

internal class CycleSyncRepository(
	private val userRepository: UserRepository,
	private val cycleRepository: CycleRepository,
	private val planPreferencesRepository: PlanPreferencesRepository,
	private val planConfigRepository: PlanConfigRepository,
	private val remote: RemoteDataSource,
) : Contract {

	/**
	 * Loads the whole remote profile and overwrites every local store from it.
	 */
	override suspend fun refreshAll() {
		val profile = remote.loadProfile()
		storeSyncedData(profile)
	}

	private suspend fun storeSyncedData(profile: ProfileResponse) {
		userRepository.saveUser(
			OfferUi(
				planId = profile.id,
				accountId = profile.label,
				cycleVersion = profile.subtitle,
				cycleId = profile.note,
				planCategory = profile.planCategory?.toPlanCategory() ?: PlanCategory.RegularCycle,
			),
		)

		cycleRepository.refreshCycleInfo(w_2.current())

		// Tracking settings are written only when the profile carries them; a null block leaves
		// the stored settings untouched, but a block with either duration null throws before
		// anything is written.
		val cycleTracking = profile.cycleTrackingSettings
		if (cycleTracking != null) {
			cycleRepository.updateTrackingSettings(
				CycleTrackingSettings(
					cycleDurationDays = requireNotNull(cycleTracking.cycleDurationDays),
					periodDurationDays = requireNotNull(cycleTracking.periodsDurationDays),
				),
			)
		}

		// Only the first emission of the plan config flow is used, so goal, workout type and plan
		// type lookups resolve against whatever config is current at this moment.
		val planConfigs = planConfigRepository.observePlanConfig().first()
		val goal = planConfigs.findGoal(profile.belreBexPreferences.goal)
		// A missing fitness level, workout type list or workout day list throws here, after the
		// user, cycle info and tracking settings are already saved, so a failed sync can leave
		// storage partly updated.
		val fitnessLevel =
			requireNotNull(profile.belreBexPreferences.fitnessLevel?.toWorkoutLevel())
		val workoutTypes =
			requireNotNull(
				profile.belreBexPreferences.workoutTypes
					?.map(planConfigs::findWorkoutType),
			)
		// Unlike workout types, a missing focus list is not an error and is stored as an empty
		// list.
		val focusWorkoutTypes =
			profile.belreBexPreferences.focusWorkoutTypes
				?.map(planConfigs::findWorkoutType)
				.orEmpty()
		val trainingDays =
			requireNotNull(
				profile.belreBexPreferences.workoutDays
					?.map(WorkoutDayApiModel::toWorkoutDay),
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
		// Weights are optional as a block: when the profile has none, both current and target
		// weight are stored as null.
		val personalDetailsPreferences =
			PersonalDetailsPreferences(
				age = personalDetails.age,
				heightCentimeters = personalDetails.height,
				currentWeightKilograms = personalDetails.weights?.currentWeight,
				targetWeightKilograms = personalDetails.weights?.targetWeight,
				measurementSystem = personalDetails.measurementSystem?.toMeasurementSystem(),
			)
		planPreferencesRepository.updatePersonalDetails(personalDetailsPreferences)

		val mealPlanBundle = profile.serializedBundle
		// Each meal plan field stays null when its part of the bundle is absent, rather than
		// failing the sync.
		val mealPlanPreferences = MealPlanPreferences(
			mealStyle = mealPlanBundle.header?.toMealStyle(),
			mealsPerDay = mealPlanBundle.trailer?.toMealsPerDay(),
			restrictions = mealPlanBundle.items?.map(ModelRestriction::toMealRestriction),
		)
		planPreferencesRepository.updateMealPlanPreferences(mealPlanPreferences)
	}

	override fun observeState(): ProfileFlowSource {
		// Combines the user, cycle and plan preference flows through the state transform.
		return ProfileFlowSource(
			0,
			arrayOf(
				e0_2.t1(userRepository.observeUser()),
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
		// The plan category is read from the user as stored before this update; it is null when no
		// user has been saved yet.
		val planCategory = userRepository.observeUser().first()?.planCategory
		val belreBexPreferencesDto = BelreBexPreferencesApiModel(
			goal = update.goal,
			fitnessLevel = update.fitnessLevel?.toFitnessLevel(),
			belreBexType = update.belreBexType,
			workoutTypes = update.workoutTypes,
			focusWorkoutTypes = update.focusWorkoutTypes,
			workoutDays = update.trainingDays?.map(WorkoutDay::toApiWorkoutDay),
		)
		// Cycle durations are always sent, even when both are null, because the request is built
		// with every section present.
		val cycleSettingsDto = CycleTrackingSettingsModel(
			cycleDurationDays = update.cycleDuration,
			periodsDurationDays = update.periodDuration,
		)
		val personalDetailsDto = PersonalDetailsModel(
			age = update.age,
			height = update.height,
			weights = WeightValues(
				currentWeight = update.currentWeight,
				targetWeight = update.targetWeight,
			),
			measurementSystem = update.measurementSystem?.toUnitSystem(),
		)
		val mealPlanPreferencesDto = SerializedBundle(
			header = update.mealStyle?.toSerialMealStyle(),
			items = update.restrictions?.toRestrictions()?.map(MealRestriction::toSerialRestriction),
			trailer = update.mealsPerDay?.toSerialMealsPerDay(),
		)
		val request = UpdateProfileApiModel(
			belreBexPreferencesDto,
			cycleSettingsDto,
			personalDetailsDto,
			mealPlanPreferencesDto,
		)

		// The server's response replaces local state, so values stored locally come from the
		// refreshed profile rather than from the update that was sent.
		val refreshedProfile = remote.updateProfile(request, planCategory)
		storeSyncedData(profile = refreshedProfile)
	}
}
