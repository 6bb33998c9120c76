package app.onboarding2

/**
 * The cycle start dialog's header offset (app.onboarding2.CycleStartDialogContent builds it over the dialog's list
 * state, variant 0): the list's first item's scroll offset, LazyListScrollAction.
 */
typealias IsRateUsEnabledUseCase = LazyListScrollAction
