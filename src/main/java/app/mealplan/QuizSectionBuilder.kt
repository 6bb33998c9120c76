/*
 * Decides which quiz sections and steps are shown, building them from whichever user settings are
 * still missing. An instance with kind 0 or 5 is applied to a QuizBuilder and registers sections.
 * Each section is paired with a new instance of this class that carries the same settings and a
 * child kind. That child is later applied to the section's QuizSectionScope and adds one step for
 * each null setting. The order of the addSection and addStep calls sets the order in which
 * sections and steps appear.
 */
package app.mealplan

import quiz.CycleSection
import quiz.FitnessSection
import quiz.GoalSection
import quiz.MealSection
import quiz.QuizStep
import quizdsl.QuizBuilder
import quizdsl.QuizSectionScope
import settings.UserSettings

/**
 * Acts as a one-argument function whose argument type depends on kind: kinds 0 and 5 expect a
 * QuizBuilder and every other kind a QuizSectionScope. A mismatched pair fails with
 * ClassCastException at the cast.
 */
class QuizSectionBuilder(
    val settings: UserSettings,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {

        when (kind) {
            0 -> {

                val graph = p1 as QuizBuilder
                // Child kinds 1 to 4 match the four sections added here, in order; kind 5 below
                // reuses the same section objects but points them to kinds 6 to 8.
                graph.addSection(GoalSection, QuizSectionBuilder(settings, 1))
                graph.addSection(FitnessSection, QuizSectionBuilder(settings, 2))
                graph.addSection(CycleSection, QuizSectionBuilder(settings, 3))
                graph.addSection(MealSection, QuizSectionBuilder(settings, 4))
            }

            1 -> {

                val state = p1 as QuizSectionScope
                // A setting that is already stored skips its step, so a fully filled settings
                // object leaves this section with no steps.
                if (settings.goal == null)
                    state.addStep(QuizStep.Goal)
            }

            2 -> {

                val state = p1 as QuizSectionScope
                if (settings.fitnessInvolved == null)
                    state.addStep(QuizStep.FitnessInvolved)
                if (settings.workoutFrequency == null)
                    state.addStep(QuizStep.WorkoutFrequency)
                // One null workouts value brings in three steps at once, always Main, Cardio and
                // Restorative in that order.
                if (settings.workouts == null) {
                    state.addStep(QuizStep.MainWorkouts)
                    state.addStep(QuizStep.CardioWorkouts)
                    state.addStep(QuizStep.RestorativeWorkouts)
                }
                if (settings.workoutDays == null)
                    state.addStep(QuizStep.WorkoutDays)
            }

            3 -> {

                val state = p1 as QuizSectionScope
                if (settings.cycleStart == null)
                    state.addStep(QuizStep.CycleStart)
                if (settings.periodDuration == null)
                    state.addStep(QuizStep.PeriodDuration)
                if (settings.cycleDuration == null)
                    state.addStep(QuizStep.CycleDuration)
                if (settings.name == null)
                    state.addStep(QuizStep.Name)
            }

            4 -> {

                val state = p1 as QuizSectionScope
                if (settings.mealPreference == null)
                    state.addStep(QuizStep.MealPreference)
                if (settings.restrictions == null)
                    state.addStep(QuizStep.Restrictions)
                if (settings.numberOfMeals == null)
                    state.addStep(QuizStep.NumberOfMeals)
                if (settings.age == null)
                    state.addStep(QuizStep.Age)
                if (settings.currentWeight == null)
                    state.addStep(QuizStep.CurrentWeight)
                if (settings.targetWeight == null)
                    state.addStep(QuizStep.TargetWeight)
                if (settings.height == null)
                    state.addStep(QuizStep.Height)
            }

            // Builds the same goal, fitness and cycle sections as kind 0 but leaves out
            // MealSection.
            5 -> {

                val graph = p1 as QuizBuilder
                graph.addSection(GoalSection, QuizSectionBuilder(settings, 6))
                graph.addSection(FitnessSection, QuizSectionBuilder(settings, 7))
                graph.addSection(CycleSection, QuizSectionBuilder(settings, 8))
            }

            6 -> {

                val state = p1 as QuizSectionScope
                // Added unconditionally and before Goal, so this section has at least this one
                // step even when every setting is filled.
                state.addStep(QuizStep.CompleteQuizInfo)
                if (settings.goal == null)
                    state.addStep(QuizStep.Goal)
            }

            7 -> {

                val state = p1 as QuizSectionScope
                if (settings.fitnessInvolved == null)
                    state.addStep(QuizStep.FitnessInvolved)
                if (settings.workoutFrequency == null)
                    state.addStep(QuizStep.WorkoutFrequency)
                if (settings.workouts == null) {
                    state.addStep(QuizStep.MainWorkouts)
                    state.addStep(QuizStep.CardioWorkouts)
                    state.addStep(QuizStep.RestorativeWorkouts)
                }
                if (settings.workoutDays == null)
                    state.addStep(QuizStep.WorkoutDays)
            }

            else -> {

                // Reached by kind 8 and by any other kind not matched above; for example kind 9 or
                // -1 would also add the cycle steps.
                val state = p1 as QuizSectionScope
                if (settings.cycleStart == null)
                    state.addStep(QuizStep.CycleStart)
                if (settings.periodDuration == null)
                    state.addStep(QuizStep.PeriodDuration)
                if (settings.cycleDuration == null)
                    state.addStep(QuizStep.CycleDuration)
                if (settings.name == null)
                    state.addStep(QuizStep.Name)
            }
        }
    }
}
