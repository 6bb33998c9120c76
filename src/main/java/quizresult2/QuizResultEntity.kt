package quizresult2

import ee0.w_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import mealplan.MealPlanRestrictions
import mealplan.MealStyle
import mealplan.MealsPerDay
import personaldetails.MeasurementSystem
import registration.RegistrationFitnessInvolved
import registration.RegistrationFitnessPlanGoal
import registration.RegistrationFitnessPlanType
import registration.RegistrationWorkoutFrequency
import hq.RegistrationWorkoutType
import java.time.DayOfWeek
import y60.b_2

/**
 * Encoding and decoding go through the hand-written serializer; it reads its enum and list
 * serializers from CHILD_SERIALIZERS by the same indices as the descriptor.
 */
@Serializable(with = QuizResultEntitySerializer::class)
data class QuizResultEntity(
        val belreBexType: RegistrationFitnessPlanType?,
        val goal: RegistrationFitnessPlanGoal,
        val fitnessInvolved: RegistrationFitnessInvolved?,
        val workoutFrequency: RegistrationWorkoutFrequency?,
        val workoutTypes: List<RegistrationWorkoutType>?,
        val workoutDays: List<DayOfWeek>?,
        val firstPeriodDay: w_2?,
        val periodsDuration: Int?,
        val cycleDuration: Int?,
        val name: String?,
        val age: Int?,
        val height: Float?,
        val currentWeight: Float?,
        val targetWeight: Float?,
        val measurementSystem: MeasurementSystem?,
        val mealStyle: MealStyle?,
        val restrictions: List<MealPlanRestrictions>?,
        val mealsPerDay: MealsPerDay?
) {
  /**
   * Secondary constructor taking the same 18 values in a different order and forwarding them by
   * name, so argument order here does not affect property or serial order.
   */
  constructor(
          mealStyle: MealStyle?,
          mealsPerDay: MealsPerDay?,
          measurementSystem: MeasurementSystem?,
          fitnessInvolved: RegistrationFitnessInvolved?,
          goal: RegistrationFitnessPlanGoal,
          belreBexType: RegistrationFitnessPlanType?,
          workoutFrequency: RegistrationWorkoutFrequency?,
          height: Float?,
          currentWeight: Float?,
          targetWeight: Float?,
          periodsDuration: Int?,
          cycleDuration: Int?,
          age: Int?,
          name: String?,
          workoutTypes: List<RegistrationWorkoutType>?,
          workoutDays: List<DayOfWeek>?,
          restrictions: List<MealPlanRestrictions>?,
          firstPeriodDay: w_2?
  ) : this(
          belreBexType = belreBexType,
          goal = goal,
          fitnessInvolved = fitnessInvolved,
          workoutFrequency = workoutFrequency,
          workoutTypes = workoutTypes,
          workoutDays = workoutDays,
          firstPeriodDay = firstPeriodDay,
          periodsDuration = periodsDuration,
          cycleDuration = cycleDuration,
          name = name,
          age = age,
          height = height,
          currentWeight = currentWeight,
          targetWeight = targetWeight,
          measurementSystem = measurementSystem,
          mealStyle = mealStyle,
          restrictions = restrictions,
          mealsPerDay = mealsPerDay
  )

  companion object {
      // Element serializers by index; primitive and date elements (6..13) have none here.
      @Suppress("UNCHECKED_CAST")
      @JvmField
      val CHILD_SERIALIZERS: Array<KSerializer<Any>?> = arrayOf<KSerializer<*>?>(
              b_2.J0(RegistrationFitnessPlanType.values(), "app.sylalio.feature.registration.api.model.RegistrationFitnessPlanType"),
              b_2.J0(RegistrationFitnessPlanGoal.values(), "app.sylalio.feature.registration.api.model.RegistrationFitnessPlanGoal"),
              b_2.J0(RegistrationFitnessInvolved.values(), "app.sylalio.feature.registration.api.model.RegistrationFitnessInvolved"),
              b_2.J0(RegistrationWorkoutFrequency.values(), "app.sylalio.feature.registration.api.model.RegistrationWorkoutFrequency"),
              ListSerializer(b_2.J0(RegistrationWorkoutType.values(), "app.sylalio.feature.registration.api.model.RegistrationWorkoutType")),
              ListSerializer(b_2.J0(DayOfWeek.values(), "java.time.DayOfWeek")),
              null,
              null,
              null,
              null,
              null,
              null,
              null,
              null,
              b_2.J0(MeasurementSystem.values(), "app.sylalio.feature.plan.api.model.personaldetails.MeasurementSystem"),
              b_2.J0(MealStyle.values(), "app.sylalio.feature.plan.api.model.mealplan.MealStyle"),
              ListSerializer(b_2.J0(MealPlanRestrictions.values(), "app.sylalio.feature.plan.api.model.mealplan.MealPlanRestrictions")),
              b_2.J0(MealsPerDay.values(), "app.sylalio.feature.plan.api.model.mealplan.MealsPerDay")
      ) as Array<KSerializer<Any>?>
  }
}
