package answers

/** An option the user picked on a chat onboarding story, by its [index] among the story's options. */
data class Answer(val index: Int)
