package hq

/** How often the user works out, as answered at registration. */
enum class WorkoutFrequency { Never, OnesFewWeeks, PerWeekOneTwo, PerWeekThreeFour, Daily }

/** Several registration settings name the workout frequency DietType. */
typealias DietType = WorkoutFrequency
