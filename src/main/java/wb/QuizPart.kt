package wb

/** A part of the onboarding quiz, as its screen (app.billing.ui.OnboardingScreen) takes it: the quiz's [quiz.QuizSection]. */
typealias QuizPart = quiz.QuizSection

/** A screen of the onboarding quiz, as its screen takes it: the quiz's [quiz.QuizStep]. */
typealias QuizScreen = quiz.QuizStep
