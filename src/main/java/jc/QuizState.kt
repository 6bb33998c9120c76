package jc

/**
 * What the meal plan's quiz prompt shows: its [title], its [text] and the label of its continue
 * button ([continueText]).
 */
data class QuizState(
    val title: String,
    val text: String,
    val continueText: String,
)
