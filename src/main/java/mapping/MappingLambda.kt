package mapping

/**
 * The mapping lambda app.di.ModuleBlock's module 7 builds once per module and captures in its
 * "shoppingList" PreferenceStore definition (app.analytics2.OnboardingTrackingLambda's case 27),
 * so every store built by that definition shares it.
 */
class MappingLambda(val index: Int)
