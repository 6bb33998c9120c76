package scaffold

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import coach.CoachScreen
import home.composeIn
import app.theme.LocalSylalioTypography

/** A screen's frame in the compiled form its restart lambdas call it with an explicit Composer. */
object ScreenScaffold {
    /**
     * The frame of an onboarding step (app.screen.ComposeLambda's coach content, kind 2): [title] over the
     * [content], which passes from one [screen] to the next with the transition [transition] makes of the
     * animated content's scope (app.onboarding5.OnboardingLambda's fades); [modifier] where given. The
     * third and fifth places, left out by their caller ([default]'s bits 3 and 5), name nothing it draws.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun render(
        screen: CoachScreen,
        modifier: Modifier?,
        transition: (Any?) -> Any?,
        third: Any?,
        title: String,
        fifth: Any?,
        content: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        composeIn(composer) {
            Column((modifier ?: Modifier).fillMaxSize()) {
                if (title.isNotEmpty()) Text(title, style = LocalSylalioTypography.current.title)
                AnimatedContent(
                    screen,
                    transitionSpec = { transition(this as AnimatedContentTransitionScope<*>) as ContentTransform },
                    label = "coach",
                ) { content(currentComposer, 0) }
            }
        }
    }
}
