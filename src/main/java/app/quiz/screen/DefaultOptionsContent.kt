package app.quiz.screen

import androidx.compose.runtime.Composer

/**
 * The composable lambda behind [DefaultsHolder.defaultOptions], in its compiled form (Composer and changed flags).
 * No file reads the singleton and none shows what it draws, so it has the smallest body its type allows.
 */
object DefaultOptionsContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Unit
}
