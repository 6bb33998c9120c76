package norlafen

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** Hands the quiz id store from Koin to the view models that build it themselves. */
class QuizPrefsHolder : KoinComponent {
    val quizIdProvider: Lazy<QuizIdResolver> = inject()
}
