package quizdsl

import quiz.QuizSection
import quiz.QuizStep

/** One section's steps, as its builder lambda adds them. */
class QuizSectionScope {
    val steps: MutableList<QuizStep> = ArrayList()

    fun addStep(step: QuizStep) {
        steps.add(step)
    }

    /** The section that follows this one, as the onboarding quiz's sections name it; null for the last. */
    var nextSection: QuizSection? = null
        private set

    /** Adds [step], as the onboarding quiz's section lambdas call it. */
    fun add(step: QuizStep) = addStep(step)

    /** Names the section that follows this one. */
    fun next(section: QuizSection) {
        nextSection = section
    }
}

/**
 * A quiz built section by section: each section's lambda adds its steps to its scope; a section
 * that adds none is left out, so the quiz asks only what is missing.
 */
class QuizBuilder {
    val sections: MutableList<Pair<QuizSection, List<QuizStep>>> = ArrayList()

    fun addSection(section: QuizSection, content: (QuizSectionScope) -> Unit) {
        val scope = QuizSectionScope()
        content(scope)
        if (scope.steps.isNotEmpty()) sections.add(section to scope.steps)
    }

    /**
     * Adds the quiz's [question] part as app.navigation.NavBuilderLambda's last case does, its steps added by
     * app.onboarding5.OnboardingLambda's section lambda [content]: [addSection].
     */
    fun addQuestion(question: QuizSection, content: (QuizSectionScope) -> Any?) = addSection(question) { content(it) }
}
