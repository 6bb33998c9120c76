package app.login2

import app.errors.ErrorUtils
import app.network.NetworkException
import hq.RegistrationBelreBexPreferences
import hq.RegistrationCycleDetails
import hq.RegistrationMealSetting
import hq.RegistrationPersonalDetails
import hq.RegistrationSettings
import quizresult2.QuizResultEntity

/** Whether [this] failure came from having no connection (its root cause a NetworkException). */
internal fun Throwable.isNoInternet(): Boolean = ErrorUtils.rootCause(this) is NetworkException

/** The quiz answers as the registration's settings (cycle, plan, personal details, meals). */
internal fun QuizResultEntity.toRegistrationSettings(): RegistrationSettings =
    RegistrationSettings(
        cycleDetails = RegistrationCycleDetails(firstPeriodDay, cycleDuration, periodsDuration),
        belreBexPreferences = RegistrationBelreBexPreferences(
            belreBexType = requireNotNull(belreBexType),
            goal = goal,
            workoutTypes = workoutTypes,
            workoutDays = workoutDays?.let { ArrayList(it) },
            workoutFrequency = workoutFrequency,
            fitnessInvolved = fitnessInvolved,
        ),
        personalDetails = RegistrationPersonalDetails(
            age, height, currentWeight, targetWeight,
            measurementSystem?.let { enumValueOf<preferences.MeasurementSystem>(it.name) },
        ),
        mealSettings = RegistrationMealSetting(
            mealStyle?.let { enumValueOf<meal.MealStyle>(it.name) },
            mealsPerDay?.let { enumValueOf<meal.MealsPerDay>(it.name) },
            restrictions,
        ),
    )
