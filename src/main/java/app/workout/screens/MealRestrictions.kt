package app.workout.screens

import app.profile.model.DietaryRestriction

/**
 * The meal restrictions as the user properties report them (app.dashboard.UserPropertyUpdater):
 * null while one of them is a restriction the app can't name.
 */
fun List<DietaryRestriction>.normalizedOrNull(): List<DietaryRestriction>? = takeIf { DietaryRestriction.Unknown !in it }
