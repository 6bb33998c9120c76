package section

/**
 * A quiz section's builder as the onboarding quiz's section lambdas (app.onboarding5.OnboardingLambda)
 * receive it: the quiz builder's [quizdsl.QuizSectionScope], to which they add their steps and name the
 * part that follows.
 */
typealias SectionBuilder = quizdsl.QuizSectionScope
