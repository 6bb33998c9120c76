package app.onboarding5

import androidx.compose.runtime.Composer

/**
 * The composable lambda behind [BmiUiDefaults.sharedCache], in its compiled form (Composer and changed flags).
 * No file reads the singleton and none shows what it draws, so it has the smallest body its type allows.
 */
object ConfigModuleKeys : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Unit
}
