package app.player

import playermodel.PlayerScreenArguments

/** The workout's type as the player's events send it (WorkoutIntroSaveCoroutine). */
internal val PlayerScreenArguments.workoutValue: String? get() = workoutType
