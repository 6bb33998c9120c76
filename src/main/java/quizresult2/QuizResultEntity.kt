/*
 * Defines the stored quiz answer record and the shared table of element serializers that its
 * hand-written serializer reads by index. The record is an immutable value with eighteen
 * properties, and goal is the only non-nullable one. QuizResultEntitySerializer builds its
 * descriptor, its decode branches and its encode calls around the positions in CHILD_SERIALIZERS.
 * The primary constructor's property order, the array order and the serializer's element indices
 * must therefore stay in step. The secondary constructor only reorders its arguments into the
 * primary one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package quizresult2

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
import kotlinx.datetime.LocalDate
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Serialization goes through the object named here, not through a plugin-generated serializer.
 * Adding, removing or reordering a property therefore needs matching edits to that object's
 * descriptor, its deserialize branches and serialize calls, and to CHILD_SERIALIZERS.
 */
@Serializable(with = QuizResultEntitySerializer::class)
data class QuizResultEntity(
        val belreBexType: RegistrationFitnessPlanType?,
        val goal: RegistrationFitnessPlanGoal,
        val fitnessInvolved: RegistrationFitnessInvolved?,
        val workoutFrequency: RegistrationWorkoutFrequency?,
        val workoutTypes: List<RegistrationWorkoutType>?,
        val workoutDays: List<DayOfWeek>?,
        val firstPeriodDay: LocalDate?,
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
   * Secondary constructor taking the same 18 values in a different order and forwarding them in
   * the primary order, so argument order here does not affect property or serial order.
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
          firstPeriodDay: LocalDate?
  ) : this(
          belreBexType,
          goal,
          fitnessInvolved,
          workoutFrequency,
          workoutTypes,
          workoutDays,
          firstPeriodDay,
          periodsDuration,
          cycleDuration,
          name,
          age,
          height,
          currentWeight,
          targetWeight,
          measurementSystem,
          mealStyle,
          restrictions,
          mealsPerDay
  )

  /**
   * Holds CHILD_SERIALIZERS, which is built once and shared by every serialize and deserialize
   * call. Entry i serves element i, so the non-null entries at 0 to 5 and 14 to 17 line up with
   * the enum and enum-list properties. Each enum serializer is built from that enum's values(), so
   * a stored constant that is not among them fails to decode. The unchecked cast to
   * KSerializer<Any> lets callers hand typed property values straight to the encoder. Reading a
   * null slot with !! throws NullPointerException, so callers must index only the non-null slots.
   */
  companion object {
      // Element serializers by index; primitive and date elements (6..13) have none here.
      @Suppress("UNCHECKED_CAST")
      @JvmField
      val CHILD_SERIALIZERS: Array<KSerializer<Any>?> = arrayOf<KSerializer<*>?>(
              createSimpleEnumSerializer("app.sylalio.feature.registration.api.model.RegistrationFitnessPlanType", RegistrationFitnessPlanType.values()),
              createSimpleEnumSerializer("app.sylalio.feature.registration.api.model.RegistrationFitnessPlanGoal", RegistrationFitnessPlanGoal.values()),
              createSimpleEnumSerializer("app.sylalio.feature.registration.api.model.RegistrationFitnessInvolved", RegistrationFitnessInvolved.values()),
              createSimpleEnumSerializer("app.sylalio.feature.registration.api.model.RegistrationWorkoutFrequency", RegistrationWorkoutFrequency.values()),
              ListSerializer(createSimpleEnumSerializer("app.sylalio.feature.registration.api.model.RegistrationWorkoutType", RegistrationWorkoutType.values())),
              ListSerializer(createSimpleEnumSerializer("java.time.DayOfWeek", DayOfWeek.values())),
              null,
              null,
              null,
              null,
              null,
              null,
              null,
              null,
              createSimpleEnumSerializer("app.sylalio.feature.plan.api.model.personaldetails.MeasurementSystem", MeasurementSystem.values()),
              createSimpleEnumSerializer("app.sylalio.feature.plan.api.model.mealplan.MealStyle", MealStyle.values()),
              ListSerializer(createSimpleEnumSerializer("app.sylalio.feature.plan.api.model.mealplan.MealPlanRestrictions", MealPlanRestrictions.values())),
              createSimpleEnumSerializer("app.sylalio.feature.plan.api.model.mealplan.MealsPerDay", MealsPerDay.values())
      ) as Array<KSerializer<Any>?>
  }
}
