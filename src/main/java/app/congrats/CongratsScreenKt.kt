package app.congrats

/**
 * The plan page's workout cards (app.onboarding2.LazyItemContent's WorkoutItem, LazyIndexedContent's WorkoutRow)
 * stand in the holder of composables called under this name, congrats.CongratsScreenKt.
 */
typealias CongratsScreenKt = congrats.CongratsScreenKt
