package app.diet

// The quiz's meal plan answers, as the step form of the onboarding view model takes them
// (app.onboarding5.OnboardingStepsViewModel's onDietaryRestrictionSelected, selectMealPreference and
// selectNumberOfMeals).
typealias DietaryRestriction = app.profile.model.DietaryRestriction
typealias MealStyle = mealplan.MealStyle
typealias MealsPerDay = mealplan.MealsPerDay
