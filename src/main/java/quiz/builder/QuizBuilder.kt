package quiz.builder

/**
 * The onboarding quiz's builder as app.navigation.NavBuilderLambda's last case fills it: the quiz builder
 * [quizdsl.QuizBuilder], to which it adds the quiz's four parts, one question section each.
 */
typealias QuizBuilder = quizdsl.QuizBuilder

