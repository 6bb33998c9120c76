package app.quiz

/** A yes-or-no answer of the quiz (the meal plan question). */
enum class QuizAnswer { YES, NO }
