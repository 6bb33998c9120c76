package app.model

/**
 * One item of an animated flow row (app.workout2.WorkoutAnimatedContent's kinds other than 0): a label, drawn by
 * app.billing.ui.ScreenComposables.renderFlowItem as a chip that wraps onto the next line where the row is full.
 */
data class FlowItem(val text: String)
