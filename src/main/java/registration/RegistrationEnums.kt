package registration

/*
 * The registration API model's enums under the names the stored entities give them (serial names
 * app.sylalio.feature.registration.api.model.RegistrationFitnessPlanGoal and so on); the classes
 * themselves stand in hq and fitness.
 */

typealias RegistrationFitnessPlanGoal = hq.Goal

typealias RegistrationFitnessInvolved = hq.FitnessInvolvement

typealias RegistrationWorkoutFrequency = hq.WorkoutFrequency

typealias RegistrationFitnessPlanType = fitness.FitnessPlanType

/** The fitness plan type under the name the meal plan's registration gives it (app.mealplan.MealPlanBuilder). */
typealias FitnessPlanType = fitness.FitnessPlanType
