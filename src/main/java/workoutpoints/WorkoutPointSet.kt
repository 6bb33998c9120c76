package workoutpoints

/** A category's points against its limit (workout2.WorkoutPointSet), under the name its compiled callers give. */
typealias WorkoutPointSet = workout2.WorkoutPointSet
