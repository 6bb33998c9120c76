/*
 * Captures every argument of a QuizScreen call so that invoke can replay it later, passing the
 * same modifier, intention, callbacks, screens, both state maps, content padding and enabled
 * flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.quiz.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.quiz.intention.QuizScreenIntention
import app.quiz.ui.QuizScreenComposables

// Recomposes QuizScreen with the arguments it was last composed with
class QuizScreenContentLambda(
    private val modifier: Modifier,
    private val quizScreenIntention: QuizScreenIntention,
    private val navigateBack: Function0<Unit>,
    private val onQuizEvent: Function1<Any?, Unit>,
    private val screens: List<Any?>,
    private val primaryState: androidx.compose.runtime.snapshots.SnapshotStateMap<*, *>,
    private val secondaryState: androidx.compose.runtime.snapshots.SnapshotStateMap<*, *>,
    private val onAnswer: Function1<Any?, Unit>,
    private val onNext: Function1<Any?, Unit>,
    private val onUnitSystemSelected: Function2<Any?, Any?, Unit>,
    private val contentPadding: PaddingValues,
    private val enabled: Boolean,
    private val secondaryEnabled: Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming p2 flags are ignored; the stored changed and changed1 flags are used instead,
     * and defaults is passed through unchanged.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        // Setting the lowest bit turns, for example, a stored changed of 4 into 5 before
        // updateChangedFlags processes it.
        val int = updateChangedFlags(changed or 1)
        val int2 = updateChangedFlags(changed1)
        QuizScreenComposables.QuizScreen(modifier, quizScreenIntention, navigateBack, onQuizEvent, screens, primaryState, secondaryState, onAnswer, onNext, onUnitSystemSelected, contentPadding, enabled, secondaryEnabled, composer, int, int2, defaults)
        return
    }

}
