package ac0

import app.onboarding5.OnboardingQuestion

/**
 * The onboarding quiz's steps (app.onboarding5.QuizViewModel): its three workout questions in the
 * order the quiz's fitness section asks them (app.mealplan.QuizSectionBuilder), then whatever
 * [configure] adds to them.
 */
fun createQuizSteps(configure: MutableList<OnboardingQuestion>.() -> Unit): List<OnboardingQuestion> =
    mutableListOf(OnboardingQuestion.MainWorkouts, OnboardingQuestion.CardioWorkouts, OnboardingQuestion.RestorativeWorkouts).apply(configure)
