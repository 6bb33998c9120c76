package app.player

/** The leaving-workout modal's steps: the list of reasons, then the thanks. */
enum class LeavingWorkoutStep { ReasonsList, Thanks }
