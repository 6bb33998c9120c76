package layout

/**
 * The scope a plan tab card's content is drawn in (common.ActionBar.Content, app.mealplan2.WorkoutScreenLambda):
 * Compose's box scope, the same scope lambdas.ScreenLambda imports under this name.
 */
typealias CardScope = androidx.compose.foundation.layout.BoxScope
