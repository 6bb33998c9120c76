package app.workout.diagram

/**
 * The four kinds of quality points a workout earns.
 */
enum class PointType { Strength, Endurance, Flexibility, Coordination }
