package app.ui.anim

/**
 * The first commit's short name for Compose animation's AnimatedVisibilityScope, the receiver of the content lambdas
 * it hands to AnimatedVisibility (app.ui.workout.ActionButtonSlot's kinds 2 to 10, app.workout2.WorkoutAnimatedContent).
 */
typealias l0_2 = androidx.compose.animation.AnimatedVisibilityScope
