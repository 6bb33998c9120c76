package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.quiz.theme.QuizColors

/**
 * The quiz colours as the onboarding's switch reads them: the local that the button theme
 * (app.theme3.ProvideButtonTheme) provides with the style's QuizColors.
 */
val LocalShapes: ProvidableCompositionLocal<QuizColors> get() = app.theme3.LocalColors
