package models

/**
 * The onboarding's answer whether the fitness plan comes with a diet, a meal plan: the quiz's
 * addMealPlan question (app.onboarding.AddMealPlanQuestion), a yes or no.
 */
typealias DietAnswerType = Boolean
