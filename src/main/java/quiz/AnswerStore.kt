package quiz

import answers.Answer
import kotlinx.coroutines.flow.MutableStateFlow

/** The chat onboarding's answers, kept by the story page they were given on. */
class AnswerStore {
    val answers = MutableStateFlow<Map<Int, Set<Answer>>>(emptyMap())
}
