package app.player

import playermodel.PlayerScreenArguments

/** The workout's type as the player's events send it (WorkoutIntroSaveCoroutine). */
internal val PlayerScreenArguments.workoutValue: String? get() = workoutType

/** The workout's name as the player's controls send it with their events (PlayerScreenContent's CountdownAction). */
internal val PlayerScreenArguments.countDown: String? get() = workoutName
