package quiz

/** Which quiz a step screen's footer belongs to: the onboarding quiz, or the questions that fill in missing fields. */
enum class QuizType { StandardQuiz, FillMissingFieldsQuiz }
