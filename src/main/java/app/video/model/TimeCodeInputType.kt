package app.video.model

/**
 * Kind of a stored video time code.
 */
enum class TimeCodeInputType { Preview, Exercise, Rest, Unknown }
