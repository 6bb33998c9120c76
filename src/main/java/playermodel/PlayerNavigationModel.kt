package playermodel

/**
 * The player's navigation model, as app.navigation.ComposableRoute's route 7 reads it from the
 * "player" route's "navigation_model": the model the description's Start and the 4Q onboarding hand on
 * (also the intro's [WorkoutIntroInfo]).
 */
typealias PlayerNavigationModel = app.workout8.PlayerScreenNavArgsWrapper
