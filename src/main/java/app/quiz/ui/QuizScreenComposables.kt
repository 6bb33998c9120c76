package app.quiz.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.quiz.intention.QuizScreenIntention
import app.quiz.screen.QuizContentLambda
import home.composeIn

/** The quiz's screen composables in the compiled form their restart lambdas call. */
object QuizScreenComposables {
    /**
     * A configurable quiz screen ([intention]) in the compiled form its restart lambda
     * (app.quiz.screen.QuizScreenContentLambda) calls: within [contentPadding], its back button
     * (while it shows one; it and the system's back run [navigateBack]), its components [screens]
     * answered into [primaryState] while [enabled], and under them its bottom content answered into
     * [secondaryState] while [secondaryEnabled], both drawn by [QuizContentLambda]
     * (an answer goes to [onAnswer], Next to [onNext], a unit system to [onUnitSystemSelected], a
     * navigation to [onQuizEvent]). Default bit 0 takes the plain [Modifier].
     */
    @JvmStatic
    fun QuizScreen(
        modifier: Modifier?,
        intention: QuizScreenIntention,
        navigateBack: Function0<Unit>,
        onQuizEvent: Function1<Any?, Unit>,
        screens: List<Any?>,
        primaryState: SnapshotStateMap<*, *>,
        secondaryState: SnapshotStateMap<*, *>,
        onAnswer: Function1<Any?, Unit>,
        onNext: Function1<Any?, Unit>,
        onUnitSystemSelected: Function2<Any?, Any?, Unit>,
        contentPadding: PaddingValues,
        enabled: Boolean,
        secondaryEnabled: Boolean,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = composeIn(composer) {
        val shown = if (defaults and 1 != 0) Modifier else modifier ?: Modifier
        BackHandler(enabled = intention.showBackButton, onBack = navigateBack)
        Column(shown.fillMaxSize().padding(contentPadding).testTag(intention.id)) {
            if (intention.showBackButton) {
                IconButton(onClick = navigateBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            }
            Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState())) {
                QuizContentLambda(screens, primaryState, onAnswer, onNext, onUnitSystemSelected, onQuizEvent, enabled).invoke(currentComposer, 0)
            }
            QuizContentLambda(intention.bottomContent, secondaryState, onAnswer, onNext, onUnitSystemSelected, onQuizEvent, secondaryEnabled)
                .invoke(currentComposer, 0)
        }
    }
}
