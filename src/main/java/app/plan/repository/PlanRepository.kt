package app.plan.repository

import zenmenex.BelreBexSettingsEntity
import zenmenex.BelreBexStatus
import zenmenex.MealPlanSettingsEntity
import zenmenex.MealPlanStatus
import app.model6.WrapperKind
import app.plan.LocalPlanStore
import app.plan.PlanGenerator
import app.plan.PlanStateSettingsRepository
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
import app.ui.screens.toBelreBexState
import app.ui.screens.toBelreBexType
import app.ui.screens.toGoal
import app.ui.screens.toMeasurementSystem
import app.ui.screens.toWorkoutFrequency
import app.ui.screens.toWorkoutType
import app.inbox.toFitnessInvolvement
import app.inbox.toGender
import app.inbox.toMealPlanState
import app.inbox.toMealStyle
import app.inbox.toMealsPerDay
import app.inbox.toRestriction
import app.inbox.toWorkoutDay

class PlanRepository(
    private val remoteSource: PlanGenerator,
    private val localSource : LocalPlanStore
) : PlanStateSettingsRepository {

    /**
     * Fetches the remote fitness plan state and overwrites the locally cached fitness settings
     * with it. Every response kind ends in exactly one save, so the cache always reflects the
     * latest fetch.
     */
    override suspend fun syncPlanStatus() {
        val response = remoteSource.planGenerateApi.fetchBelreBexState()
        val status: BelreBexState =
            when (response.kind) {
                WrapperKind.LOADED -> BelreBexOkState
                WrapperKind.MISSING -> BelreBexMissingState

                // Only an incomplete response carries registration data. If its inner value is
                // null, the state is built with null settings and every field in the saved entity
                // stays null.
                WrapperKind.INCOMPLETE -> BelreBexStateMissingData(
                    currentRegistrationSettings = response.inner?.let {
                        // Each nested field is read through safe calls, so a missing body, cycle,
                        // fitness or meal section yields nulls for that group instead of failing
                        // the whole mapping.
                        CurrentRegistrationSettings(
                            planCategory = it.labelName,
                            age = it.content?.body?.age,
                            height = it.content?.body?.height,
                            currentWeight = it.content?.body?.currentWeight,
                            targetWeight = it.content?.body?.targetWeight,
                            measurementSystem = it.content?.body?.measurementSystem?.let {
                                toMeasurementSystem(
                                    it
                                )
                            },
                            gender = it.content?.gender?.let {
                                it.toGender()
                            },
                            cycleStart = it.content?.cycle?.cycleStart,
                            cycleDurationDays = it.content?.cycle?.cycleDurationDays,
                            periodsDurationDays = it.content?.cycle?.periodsDurationDays,
                            fitnessInvolvement = it.content?.fitness?.fitnessInvolvement?.let {
                                toFitnessInvolvement(
                                    it
                                )
                            },
                            workoutTypes = it.content?.fitness?.workoutTypes?.map {
                                toWorkoutType(
                                    it
                                )
                            },
                            workoutDays = it.content?.fitness?.workoutDays?.map {
                                toWorkoutDay(
                                    it
                                )
                            },
                            workoutFrequency = it.content?.fitness?.workoutFrequency?.let {
                                it.toWorkoutFrequency()
                            },
                            belreBexType = it.content?.fitness?.belreBexType?.let {
                                toBelreBexType(
                                    it
                                )
                            },
                            goal = it.content?.fitness?.goal?.let {
                                toGoal(
                                    it
                                )
                            },
                            mealsPerDay = it.content?.meal?.mealsPerDay?.let { it.toMealsPerDay() },
                            restrictions = it.content?.meal?.restrictions?.map {
                                it.toRestriction()
                            },
                            mealStyle = it.content?.meal?.mealStyle?.let { it.toMealStyle() }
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
                    planCategory = status.currentRegistrationSettings?.planCategory,
                    cycleDurationDays = status.currentRegistrationSettings?.cycleDurationDays,
                    fitnessInvolved = status.currentRegistrationSettings?.fitnessInvolvement,
                    workoutFrequency = status.currentRegistrationSettings?.workoutFrequency,
                    gender = status.currentRegistrationSettings?.gender,

                    cycleStart = status.currentRegistrationSettings?.cycleStart,
                    periodsDurationDays = status.currentRegistrationSettings?.periodsDurationDays,
                    workoutTypes = status.currentRegistrationSettings?.workoutTypes,
                    workoutDays = status.currentRegistrationSettings?.workoutDays,
                    belreBexType = status.currentRegistrationSettings?.belreBexType,
                    goal = status.currentRegistrationSettings?.goal
                )

                is BelreBexUnknownState -> BelreBexSettingsEntity(
                    belreBexStatus = BelreBexStatus.Unknown
                )

                is BelreBexOkState -> BelreBexSettingsEntity(
                    belreBexStatus = BelreBexStatus.Ok
                )
            }
        )
    }

    /**
     * Same flow as syncPlanStatus, but for the meal plan. It reads the payload rather than inner
     * from the response and saves through saveMealPlanSettings.
     */
    override suspend fun syncPlanConfig() {
        val response = remoteSource.planGenerateApi.fetchMealPlanState()
        val status: MealPlanState =
            when (response.kind) {
                WrapperKind.LOADED -> MealPlanOkState
                WrapperKind.MISSING -> MealPlanMissingState

                // A null payload gives MealPlanStateMissingData with null settings, which stores
                // MissingData with all fields empty.
                WrapperKind.INCOMPLETE -> MealPlanStateMissingData(response.payload?.let {
                    CurrentRegistrationSettings(
                        age = it.content?.body?.age,
                        height = it.content?.body?.height,
                        currentWeight = it.content?.body?.currentWeight,
                        targetWeight = it.content?.body?.targetWeight,
                        measurementSystem = it.content?.body?.measurementSystem?.let {
                            toMeasurementSystem(
                                it
                            )
                        },
                        gender = it.content?.gender?.let {
                            it.toGender()
                        },
                        cycleStart = it.content?.cycle?.cycleStart,
                        cycleDurationDays = it.content?.cycle?.cycleDurationDays,
                        periodsDurationDays = it.content?.cycle?.periodsDurationDays,
                        fitnessInvolvement = it.content?.fitness?.fitnessInvolvement?.let {
                            toFitnessInvolvement(
                                it
                            )
                        },
                        workoutTypes = it.content?.fitness?.workoutTypes?.map {
                            toWorkoutType(
                                it
                            )
                        },
                        workoutDays = it.content?.fitness?.workoutDays?.map {
                            toWorkoutDay(
                                it
                            )
                        },
                        workoutFrequency = it.content?.fitness?.workoutFrequency?.let {
                            it.toWorkoutFrequency()
                        },
                        belreBexType = it.content?.fitness?.belreBexType?.let {
                            toBelreBexType(
                                it
                            )
                        },
                        goal = it.content?.fitness?.goal?.let {
                            toGoal(
                                it
                            )
                        },
                        mealsPerDay = it.content?.meal?.mealsPerDay?.let { it.toMealsPerDay() },
                        restrictions = it.content?.meal?.restrictions?.map {
                            it.toRestriction()
                        },
                        mealStyle = it.content?.meal?.mealStyle?.let { it.toMealStyle() },
                        planCategory = it.labelName
                    )
                })

            }

        // Unlike the fitness entity, the meal entity keeps every registration field, including
        // body measurements and the meal preferences.
        localSource.planStateSettingsDao.saveMealPlanSettings(
            when (status) {
                is MealPlanMissingState -> MealPlanSettingsEntity(
                    MealPlanStatus.MissingPlan
                )

                is MealPlanStateMissingData -> MealPlanSettingsEntity(
                    MealPlanStatus.MissingData,
                    mealsPerDay = status.currentRegistrationSettings?.mealsPerDay,
                    restrictions = status.currentRegistrationSettings?.restrictions,
                    mealStyle = status.currentRegistrationSettings?.mealStyle,
                    planCategory = status.currentRegistrationSettings?.planCategory,
                    cycleDurationDays = status.currentRegistrationSettings?.cycleDurationDays,
                    fitnessInvolved = status.currentRegistrationSettings?.fitnessInvolvement,
                    workoutFrequency = status.currentRegistrationSettings?.workoutFrequency,

                    age = status.currentRegistrationSettings?.age,
                    height = status.currentRegistrationSettings?.height,
                    currentWeight = status.currentRegistrationSettings?.currentWeight,
                    targetWeight = status.currentRegistrationSettings?.targetWeight,
                    gender = status.currentRegistrationSettings?.gender,

                    cycleStart = status.currentRegistrationSettings?.cycleStart,
                    periodsDurationDays = status.currentRegistrationSettings?.periodsDurationDays,
                    workoutTypes = status.currentRegistrationSettings?.workoutTypes,
                    workoutDays = status.currentRegistrationSettings?.workoutDays,
                    belreBexType = status.currentRegistrationSettings?.belreBexType,
                    goal = status.currentRegistrationSettings?.goal
                )

                is MealPlanUnknownState -> MealPlanSettingsEntity(
                    MealPlanStatus.Unknown
                )

                is MealPlanOkState -> MealPlanSettingsEntity(
                    MealPlanStatus.Ok
                )
            }
        )
    }

    /**
     * Returns null when nothing has been cached yet, so callers can tell "never synced" apart from
     * any stored status.
     */
    override suspend fun readCachedPlan(): BelreBexState? {
        return localSource.planStateSettingsDao.readBelreBexSettings()
            ?.let { planStateSettingsEntity ->
                planStateSettingsEntity.toBelreBexState()
            }
    }

    /**
     * Returns null when no meal settings row exists; otherwise it converts the stored entity back
     * to its state.
     */
    override suspend fun readCachedPlanConfig(): MealPlanState? {
        return localSource.planStateSettingsDao.readMealPlanSettings()
            ?.let { mealPlanSettingsEntity ->
                mealPlanSettingsEntity.toMealPlanState()
            }
    }
}
