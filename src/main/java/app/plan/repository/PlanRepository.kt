/*
 * Pulls the fitness plan state and the meal plan state from the remote plan API, caches each in
 * the local plan-state DAO, and reads the cached copies back. Each sync takes two steps. First,
 * the response kind picks a state object, and a CurrentRegistrationSettings is built from the
 * response body only in the incomplete case. Then that state is flattened into a settings entity
 * and saved. The read methods turn the stored entities back into states, so they show whatever the
 * latest sync wrote; neither sync reads what the other saved.
 */
package app.plan.repository

import zenmenex.BelreBexSettingsEntity
import zenmenex.BelreBexStatus
import zenmenex.MealPlanSettingsEntity
import zenmenex.MealPlanStatus
import app.model6.WrapperKind
import app.registration.settings.WorkoutTypeEnum
import app.schedule.WorkoutDayEnum
import mealplan.MealPlanRestrictionsApiModel
import schedule.toWorkoutDay
import app.plan.LocalPlanStore
import app.plan.PlanGenerateRepository
import app.plan.PlanStateSync
import app.plan.state.CurrentRegistrationSettings
import app.plan.state.BelreBexMissingState
import app.plan.state.BelreBexOkState
import app.plan.state.BelreBexState
import app.plan.state.BelreBexStateMissingData
import app.plan.state.BelreBexUnknownState
import app.plan.state.MealPlanMissingState
import app.plan.state.MealPlanOkState
import app.plan.state.MealPlanState
import app.plan.state.MealPlanStateMissingData
import app.plan.state.MealPlanUnknownState
import converters.toFitnessPlanState as toBelreBexState
import app.ui.screens.toBelreBexType
import app.ui.screens.toGoal
import app.ui.screens.toMeasurementSystem
import app.ui.screens.toWorkoutFrequency
import app.ui.screens.toWorkoutType
import app.inbox.toFitnessInvolvement
import converters.toMealPlanState
import mapping.toMealStyle
import mapping.toMealsPerDay
import mapping.toMealRestriction as toRestriction
import app.inbox.toWorkoutDay

/**
 * Both sources are used only through their planGenerateApi and planStateSettingsDao properties.
 */
class PlanRepository(
    private val remoteSource: PlanGenerateRepository,
    private val localSource : LocalPlanStore
) : PlanStateSync {

    /**
     * The result reaches callers only through the saved entity, which readCachedPlan later turns
     * back into a state. If the fetch or any name-based enum conversion throws, the exception
     * leaves the method before anything is saved.
     */
    override suspend fun syncPlanStatus() {
        // The kind picks the state; inner holds the registration data and is read only for
        // INCOMPLETE.
        val response = remoteSource.planGenerateApi.fetchBelreBexState()
        // Example: a response of kind MISSING becomes BelreBexMissingState.INSTANCE and is saved
        // as a BelreBexSettingsEntity with only belreBexStatus = MissingPlan set.
        val status: BelreBexState =
            when (response.kind) {
                // LOADED and MISSING ignore response.inner entirely.
                WrapperKind.LOADED -> BelreBexOkState.INSTANCE
                WrapperKind.MISSING -> BelreBexMissingState.INSTANCE

                // For INCOMPLETE with a null inner, the state holds null settings, and the entity
                // is still saved as MissingData with every copied field null.
                WrapperKind.INCOMPLETE -> BelreBexStateMissingData(
                    currentRegistrationSettings = response.inner?.let {
                        // Every field is read through safe calls, so a missing content or
                        // sub-section gives a null field, not an exception. planCategory is
                        // converted by enum name into plan.PlanCategory, and valueOf throws
                        // IllegalArgumentException for a name that type lacks. On save it is
                        // mapped by name again into user.PlanCategory. Only name, planCategory,
                        // the cycle fields, the fitness and workout fields and goal are copied
                        // into the BelreBex entity. Age, height, both weights, measurementSystem
                        // and the meal fields are not stored.
                        CurrentRegistrationSettings(
                            name = it.name,
                            planCategory = it.content?.root?.let { plan.PlanCategory.valueOf(it.name) },
                            age = it.content?.extra?.count,
                            height = it.content?.extra?.scaleX,
                            currentWeight = it.content?.extra?.scaleY,
                            targetWeight = it.content?.extra?.scaleZ,
                            measurementSystem = it.content?.extra?.style?.let {
                                // The measurement system stays in the state only; neither entity
                                // built in this class receives it.
                                toMeasurementSystem(
                                    it
                                )
                            },
                            cycleStart = it.content?.info?.header,
                            cycleDurationDays = it.content?.info?.width,
                            periodsDurationDays = it.content?.info?.height,
                            fitnessInvolved = it.content?.body?.involvement?.let {
                                // fitnessInvolved is passed to the entity as converted here, with
                                // no second mapping.
                                toFitnessInvolvement(
                                    it
                                )
                            },
                            workoutTypes = (it.content?.body?.workoutTypes as List<WorkoutTypeEnum>?)?.map {
                                // The cast lets a null list through as null; a non-null list is
                                // converted element by element, keeping its order and length.
                                toWorkoutType(
                                    it
                                )
                            },
                            workoutDays = (it.content?.body?.items as List<WorkoutDayEnum>?)?.map {
                                // Days are converted twice: into the state here, then again by the
                                // extension form of toWorkoutDay when the entity is built.
                                toWorkoutDay(
                                    it
                                )
                            },
                            workoutFrequency = it.content?.body?.frequency?.let {
                                // workoutFrequency, like workoutTypes, is stored as converted
                                // here.
                                it.toWorkoutFrequency()
                            },
                            belreBexType = it.content?.body?.type?.let {
                                // belreBexType and goal also reach the entity unchanged from this
                                // conversion.
                                toBelreBexType(
                                    it
                                )
                            },
                            goal = it.content?.body?.goal?.let {
                                // goal is the last field the BelreBex entity copies; the meal
                                // fields below go only into the state.
                                toGoal(
                                    it
                                )
                            },
                            mealsPerDay = it.content?.sidebar?.footer?.let { it.toMealsPerDay() },
                            restrictions = (it.content?.sidebar?.entries as List<MealPlanRestrictionsApiModel>?)?.map {
                                // Restrictions kept in this state are dropped when saving the
                                // BelreBex entity; only syncPlanConfig stores them.
                                it.toRestriction()
                            },
                            mealStyle = it.content?.sidebar?.header?.let { it.toMealStyle() }
                        )
                    }
                )
            }
        // The when over the sealed state must stay exhaustive. BelreBexUnknownState is never
        // produced by the fetch above, but it still needs a branch to be stored as Unknown.
        localSource.planStateSettingsDao.saveBelreBexState(
            when (status) {
                is BelreBexMissingState -> BelreBexSettingsEntity(
                    belreBexStatus = BelreBexStatus.MissingPlan
                )

                is BelreBexStateMissingData -> BelreBexSettingsEntity(
                    belreBexStatus = BelreBexStatus.MissingData,
                    name = status.currentRegistrationSettings?.name,
                    planCategory = status.currentRegistrationSettings?.planCategory?.let { user.PlanCategory.valueOf(it.name) },
                    cycleDurationDays = status.currentRegistrationSettings?.cycleDurationDays,
                    fitnessInvolved = status.currentRegistrationSettings?.fitnessInvolved,
                    workoutFrequency = status.currentRegistrationSettings?.workoutFrequency,

                    cycleStart = status.currentRegistrationSettings?.cycleStart,
                    periodsDurationDays = status.currentRegistrationSettings?.periodsDurationDays,
                    workoutTypes = status.currentRegistrationSettings?.workoutTypes,
                    workoutDays = status.currentRegistrationSettings?.workoutDays?.map { it.toWorkoutDay() },
                    belreBexType = status.currentRegistrationSettings?.belreBexType,
                    goal = status.currentRegistrationSettings?.goal
                )

                is BelreBexUnknownState -> BelreBexSettingsEntity(
                    belreBexStatus = BelreBexStatus.Unknown
                )

                is BelreBexOkState -> BelreBexSettingsEntity(
                    belreBexStatus = BelreBexStatus.Ok
                )

                // The states are open classes: any other is stored as Unknown.
                else -> BelreBexSettingsEntity(belreBexStatus = BelreBexStatus.Unknown)
            }
        )
    }

    /**
     * Works like syncPlanStatus but for the meal plan, with three differences. The registration
     * data comes from response.payload, and the kind goes through an enum-name lookup. The saved
     * entity also keeps age, height, both weights and the meal fields.
     */
    override suspend fun syncPlanConfig() {
        // Only the kind and payload of this result are read.
        val response = remoteSource.planGenerateApi.fetchMealPlanState()
        // The kind is read again by name into WrapperKind, so valueOf throws
        // IllegalArgumentException if the response carries a name WrapperKind lacks, and nothing
        // is saved.
        val status: MealPlanState =
            when (WrapperKind.valueOf(response.kind.name)) {
                // Example: a LOADED response becomes MealPlanOkState.INSTANCE and is saved as
                // MealPlanSettingsEntity(MealPlanStatus.Ok).
                WrapperKind.LOADED -> MealPlanOkState.INSTANCE
                // MISSING is saved as MealPlanStatus.MissingPlan with only the status set.
                WrapperKind.MISSING -> MealPlanMissingState.INSTANCE

                // A null payload gives MissingData with null settings, so the entity keeps only
                // the MissingData status and null fields.
                WrapperKind.INCOMPLETE -> MealPlanStateMissingData(response.payload?.let {
                    // Built field by field just as in syncPlanStatus, so a new response field must
                    // be added in both places to reach both states.
                    CurrentRegistrationSettings(
                        name = it.name,
                        age = it.content?.extra?.count,
                        height = it.content?.extra?.scaleX,
                        currentWeight = it.content?.extra?.scaleY,
                        targetWeight = it.content?.extra?.scaleZ,
                        measurementSystem = it.content?.extra?.style?.let {
                            // Here too the measurement system stays in the state and is not saved.
                            toMeasurementSystem(
                                it
                            )
                        },
                        cycleStart = it.content?.info?.header,
                        cycleDurationDays = it.content?.info?.width,
                        periodsDurationDays = it.content?.info?.height,
                        fitnessInvolved = it.content?.body?.involvement?.let {
                            // Fitness fields are also stored in the meal plan entity, so it
                            // carries every registration field except the measurement system.
                            toFitnessInvolvement(
                                it
                            )
                        },
                        workoutTypes = (it.content?.body?.workoutTypes as List<WorkoutTypeEnum>?)?.map {
                            toWorkoutType(
                                it
                            )
                        },
                        workoutDays = (it.content?.body?.items as List<WorkoutDayEnum>?)?.map {
                            // As in syncPlanStatus, days are converted here and again when the
                            // entity is built.
                            toWorkoutDay(
                                it
                            )
                        },
                        workoutFrequency = it.content?.body?.frequency?.let {
                            it.toWorkoutFrequency()
                        },
                        belreBexType = it.content?.body?.type?.let {
                            toBelreBexType(
                                it
                            )
                        },
                        goal = it.content?.body?.goal?.let {
                            toGoal(
                                it
                            )
                        },
                        mealsPerDay = it.content?.sidebar?.footer?.let { it.toMealsPerDay() },
                        restrictions = (it.content?.sidebar?.entries as List<MealPlanRestrictionsApiModel>?)?.map {
                            // On save, mealsPerDay, restrictions and mealStyle are each mapped by
                            // enum name into the mealplan types. A name missing there makes
                            // valueOf throw, and the save is skipped.
                            it.toRestriction()
                        },
                        mealStyle = it.content?.sidebar?.header?.let { it.toMealStyle() },
                        planCategory = it.content?.root?.let { plan.PlanCategory.valueOf(it.name) }
                    )
                })

            }

        // The status is passed by position as the first argument of each MealPlanSettingsEntity,
        // and the other fields are passed by name.
        localSource.planStateSettingsDao.saveMealPlanSettings(
            when (status) {
                is MealPlanMissingState -> MealPlanSettingsEntity(
                    MealPlanStatus.MissingPlan
                )

                is MealPlanStateMissingData -> MealPlanSettingsEntity(
                    MealPlanStatus.MissingData,
                    name = status.currentRegistrationSettings?.name,
                    mealsPerDay = status.currentRegistrationSettings?.mealsPerDay?.let { mealplan.MealsPerDay.valueOf(it.name) },
                    restrictions = status.currentRegistrationSettings?.restrictions?.map { mealplan.MealPlanRestrictions.valueOf(it.name) },
                    mealStyle = status.currentRegistrationSettings?.mealStyle?.let { mealplan.MealStyle.valueOf(it.name) },
                    planCategory = status.currentRegistrationSettings?.planCategory?.let { user.PlanCategory.valueOf(it.name) },
                    cycleDurationDays = status.currentRegistrationSettings?.cycleDurationDays,
                    fitnessInvolved = status.currentRegistrationSettings?.fitnessInvolved,
                    workoutFrequency = status.currentRegistrationSettings?.workoutFrequency,

                    age = status.currentRegistrationSettings?.age,
                    height = status.currentRegistrationSettings?.height,
                    currentWeight = status.currentRegistrationSettings?.currentWeight,
                    targetWeight = status.currentRegistrationSettings?.targetWeight,

                    cycleStart = status.currentRegistrationSettings?.cycleStart,
                    periodsDurationDays = status.currentRegistrationSettings?.periodsDurationDays,
                    workoutTypes = status.currentRegistrationSettings?.workoutTypes,
                    workoutDays = status.currentRegistrationSettings?.workoutDays?.map { it.toWorkoutDay() },
                    belreBexType = status.currentRegistrationSettings?.belreBexType,
                    goal = status.currentRegistrationSettings?.goal
                )

                is MealPlanUnknownState -> MealPlanSettingsEntity(
                    MealPlanStatus.Unknown
                )

                is MealPlanOkState -> MealPlanSettingsEntity(
                    MealPlanStatus.Ok
                )

                else -> MealPlanSettingsEntity(MealPlanStatus.Unknown)
            }
        )
    }

    /**
     * Returns null if getBelreBexState returns null, for example before any syncPlanStatus.
     * Otherwise the stored entity is converted back into a state with toBelreBexState.
     */
    override suspend fun readCachedPlan(): BelreBexState? {
        return localSource.planStateSettingsDao.getBelreBexState()
            ?.let { planStateSettingsEntity ->
                planStateSettingsEntity.toBelreBexState()
            }
    }

    /**
     * Same for the meal plan: null if getMealPlanState returns null, otherwise the stored entity
     * converted by toMealPlanState.
     */
    override suspend fun readCachedPlanConfig(): MealPlanState? {
        return localSource.planStateSettingsDao.getMealPlanState()
            ?.let { mealPlanSettingsEntity ->
                mealPlanSettingsEntity.toMealPlanState()
            }
    }
}
