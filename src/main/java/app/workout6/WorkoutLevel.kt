/*
 * Three workout levels with the same entry names as FitnessLevel.
 */
package app.workout6

enum class WorkoutLevel { Beginner, Intermediate, Advanced }
