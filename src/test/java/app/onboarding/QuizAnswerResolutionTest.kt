package app.onboarding

import answers.AnswerValue
import answers.ListValue
import answers.SingleValue
import app.quiz.model.FitnessInvolvement
import app.quiz.model.GoalOption
import app.quiz.model.MeasureKind
import app.quiz.model.MeasurementSystem
import app.quiz.model.MeasurementSystemOption
import app.quiz.model.Weekday
import app.quiz.model.WorkoutTypeOption
import app.units2.Length
import app.units3.Grams
import app.units3.Kilograms
import options.AnswerOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class QuizAnswerResolutionTest {

    private fun answers(vararg pairs: Pair<String, AnswerValue?>) = linkedMapOf(*pairs)

    @Test
    fun userAnswerWinsOverDefaultAndIsReadAsTheQuestionsType() {
        val defaults = mapOf("age" to listOf(AnswerOption("30")))
        assertEquals(42, AgeQuestion.resolve(answers("age" to SingleValue("42")), defaults))
        // Not answered: the first default option is used.
        assertEquals(30, AgeQuestion.resolve(answers(), defaults))
        // A list answer is read through its first entry; a number question gives a Float.
        assertEquals(
            71.5f,
            CurrentWeightQuestion.resolve(answers("currentWeight" to ListValue(listOf("71.5", "80"))), emptyMap()),
        )
        // Unparsable numbers and missing answers give null.
        assertNull(HeightValueQuestion.resolve(answers("height" to SingleValue("tall")), emptyMap()))
        assertNull(CycleDurationQuestion.resolve(answers(), emptyMap()))
    }

    @Test
    fun flagsAndChoicesFallBackAsTheQuestionsSay() {
        // Health conditions default to true and meal plan to false when nothing usable is given.
        assertEquals(true, HealthConditionsQuestion.resolve(answers(), emptyMap()))
        assertEquals(false, HealthConditionsQuestion.resolve(answers("healthConditions" to SingleValue("false")), emptyMap()))
        assertEquals(false, AddMealPlanQuestion.resolve(answers("addMealPlan" to SingleValue("maybe")), emptyMap()))
        assertEquals(true, AddMealPlanQuestion.resolve(answers("addMealPlan" to SingleValue("true")), emptyMap()))
        // Only the metric answer gives metric; anything else, even none, is imperial.
        val key = "MEASUREMENT_SYSTEM_KEY"
        assertEquals(MeasurementSystem.METRIC, MeasurementUnitQuestion.resolve(answers(key to SingleValue("METRIC")), emptyMap()))
        assertEquals(MeasurementSystem.IMPERIAL, MeasurementUnitQuestion.resolve(answers(), emptyMap()))
        // Target weight is always a mass, 0 when missing.
        val target = TargetWeightQuestion.resolve(answers(), mapOf("targetWeight" to listOf(AnswerOption("abc"))))
        assertEquals(MeasureKind.MASS, target.measurement)
        assertEquals(0f, target.amount, 0f)
    }

    @Test
    fun profileFieldsDecodeUserAnswersBeforeDefaults() {
        // Workout days are answered as zero-based positions from Monday and read back as days.
        val days = WorkoutDaysField.WORKOUT_DAYS.decode(
            linkedMapOf("workoutDays" to ListValue(listOf("0", "6"))),
            mapOf("workoutDays" to listOf(AnswerOption("TUESDAY"))),
        )
        assertEquals(listOf(Weekday.MONDAY, Weekday.SUNDAY), days)
        assertEquals(listOf(Weekday.TUESDAY), WorkoutDaysField.WORKOUT_DAYS.decode(linkedMapOf(), mapOf("workoutDays" to listOf(AnswerOption("TUESDAY")))))
        // Unknown workout types are dropped.
        assertEquals(
            listOf(WorkoutTypeOption.YOGA),
            WorkoutTypesField.WORKOUT_TYPES.decode(linkedMapOf("workoutTypes" to ListValue(listOf("YOGA", "JUGGLING"))), emptyMap()),
        )
        // The unit answer holds the UnitSystem name; anything else gives no system.
        val system = MeasurementSystemField.MEASUREMENT_SYSTEM
        assertEquals(MeasurementSystemOption.IMPERIAL, system.decode(linkedMapOf("MEASUREMENT_SYSTEM_KEY" to SingleValue("IMPERIAL")), emptyMap()))
        assertNull(system.decode(linkedMapOf("MEASUREMENT_SYSTEM_KEY" to SingleValue("imperial")), emptyMap()))
        // A number field reads a Float and truncates it.
        assertEquals(5, PeriodsDurationField.PERIODS_DURATION.decode(linkedMapOf("periodsDurationDays" to SingleValue("5.9")), emptyMap()))
    }

    @Test
    fun choiceQuestionsMatchTheRawAnswerAgainstTheOptionValues() {
        assertEquals(GoalOption.STAY_FIT, GoalQuestion.resolve(answers("goal" to ListValue(listOf("STAY_FIT"))), emptyMap()))
        assertEquals(
            FitnessInvolvement.NEVER,
            FitnessInvolvedQuestion.resolve(answers(), mapOf("fitnessInvolved" to listOf(AnswerOption("NEVER")))),
        )
    }

    @Test(expected = NoSuchElementException::class)
    fun aChoiceWithNoMatchingOptionFails() {
        GoalQuestion.resolve(answers("goal" to SingleValue("FLY")), emptyMap())
    }

    @Test
    fun unitConversionGoesThroughTheStandardUnit() {
        val kg = Kilograms(Length(1000f), 1)
        val g = Grams.GRAMS
        assertEquals(2000f, kg.convertTo(2f, g), 0.001f)
        assertEquals(0.5f, g.convertTo(500f, kg), 0.0001f)
    }
}
