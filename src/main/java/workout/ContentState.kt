package workout

/** The exercise the player's controls name, under the name they import: the built player's exercise preview. */
typealias ContentState = playstate.ExercisePreview
