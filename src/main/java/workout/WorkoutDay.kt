package workout

/** A day of the week the user works out on, as the plan settings store it. */
enum class WorkoutDay { Monday, Tuesday, Wednesday, Thursday, Friday, Saturday, Sunday }
