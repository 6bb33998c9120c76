package results

/** A workout's 4Q points under the name the congrats' restart lambdas import (workout2's). */
typealias WorkoutResult = workout2.WorkoutResult
