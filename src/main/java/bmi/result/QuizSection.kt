/*
 * Pairs a quiz part with its screens and an optional following part.
 */
package bmi.result

internal data class QuizSection(
    val quizPart: ScopeNode,
    val screens: List<Screen>,
    val nextPart: ScopeNode?
)
