package app.workout.play

/**
 * Kind of a segment of a playing workout video.
 */
enum class TimeCodeType { Preview, Exercise, Rest, Unknown }
