package category

/** The kind of workouts the user's goal leads to. */
enum class WorkoutCategory { Essential, Yoga, Pilates }
