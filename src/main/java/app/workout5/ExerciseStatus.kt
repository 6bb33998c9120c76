package app.workout5

/** An equipment's type (WorkoutEquipment.type) under the name the compiled workout card and parcels read it. */
typealias ExerciseStatus = app.workout6.EquipmentType
