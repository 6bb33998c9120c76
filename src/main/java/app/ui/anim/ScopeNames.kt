package app.ui.anim

/**
 * The compiled code's short name for Compose animation's AnimatedVisibilityScope, the receiver of the content lambdas
 * it hands to AnimatedVisibility (app.ui.workout.ActionButtonSlot's kinds 2 to 10, app.workout2.WorkoutAnimatedContent).
 */
typealias l0_2 = androidx.compose.animation.AnimatedVisibilityScope

/**
 * The compiled code's name for Compose animation's AnimatedContentScope, the receiver of a navigation route's
 * content (app.duration.DurationSettingsScreen, app.ui.screen.ContentRenderer, app.navigation.ScreenContent).
 */
typealias ComposableScope = androidx.compose.animation.AnimatedContentScope
