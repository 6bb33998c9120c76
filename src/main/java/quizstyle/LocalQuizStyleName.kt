package quizstyle

import androidx.compose.runtime.compositionLocalOf

/** The shown quiz's style name (app.quiz.screen.QuizFlowScreenModel.styleName), null until a quiz is loaded. */
val LocalQuizStyleName = compositionLocalOf<String?> { null }
