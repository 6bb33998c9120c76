/*
 * Saves a single answer under the key from session.pager, then pauses and advances the session;
 * being suspend, it must run inside a coroutine.
 */
package app.analytics2

import answers.Answer
import kotlinx.coroutines.delay
import quiz.AnswerStore
import quiz.SessionHolder

class SaveAnswerLambda(
    private val answerStore: AnswerStore,
    private val answer: Answer,
    private val session: SessionHolder
) {
    suspend fun invoke(): Unit {
        val key = session.pager.a()
        val flow = answerStore.answers.value[key]
        val battery = setOf(answer)
        // The key's previous answer set is replaced, not merged.
        answerStore.answers.value = answerStore.answers.value.toMutableMap().also { map ->
            map[key] = battery

        }

        // Pause briefly before advancing
        delay(300L)

        session.next()
    }
}
