package selection

/**
 * A category picked for the workout plan on the workout preferences' screen: the profile's view
 * model keeps the one picked (DalbeLioViewModel.mutableCategory, app.sylalio.lambda.PlanActionHandler's
 * case 17) until the plan is saved.
 */
class Category
