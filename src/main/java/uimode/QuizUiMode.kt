package uimode

/** How a picked item sets its choice, as the selection callback names it: [q00.SelectionState]. */
typealias QuizUiMode = q00.SelectionState
