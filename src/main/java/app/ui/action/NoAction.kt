package app.ui.action

/** No action pending: the cycle start dialog's loading overlay (app.onboarding2.CycleStartDialogContent) shows for any other. */
object NoAction : ActionBase({})
