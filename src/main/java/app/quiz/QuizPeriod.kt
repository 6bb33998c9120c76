package app.quiz

/** The time of day a quiz answer names; each has its info animation (app.bodymap.loadLottie). */
enum class QuizPeriod { Morning, Noon, Evening, Night }
