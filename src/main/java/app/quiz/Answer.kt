package app.quiz

/** An answer of the halfway summary (goal, duration, place, a target zone): its stored value and title. */
typealias Answer = app.onboarding.SystemValueWithTitle
