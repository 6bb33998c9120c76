/*
 * Workout categories; all is the only lowercase entry, listed first.
 */
package app.workout6

enum class WorkoutCategory { all, FullBody, UpperBody, LowerBody, Core, Pilates, Yoga, Essential }
