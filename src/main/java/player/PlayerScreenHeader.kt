package player

/**
 * The program header of the player (app.navigation.ComposableRoute's route 7 builds it for a workout
 * of a program): the program's id and name, and where the workout stands in it (week and day, of so
 * many), where known.
 */
data class PlayerScreenHeader(
    val programId: String,
    val programName: String,
    val programWeek: Int?,
    val programDay: Int?,
    val weekCount: Int?,
    val dayCount: Int?,
)
