package model

/** An answer of the halfway summary (goal, duration, place...): its stored value and title. */
typealias GoalOption = app.onboarding.SystemValueWithTitle
