package t20

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.animation.ContentBlock
import home.composeIn

/** The meal plan screens' scaffold in the compiled form mealplan.ScreenLambda calls. */
object ScreenScaffolds {
    /**
     * [content] under [topBar], over [bottomBar] while [showBottomBar]; topBar and bottomBar are composable
     * lambdas in their compiled form.
     */
    @JvmStatic
    fun ScreenScaffold(modifier: Modifier, topBar: Function2<Any?, Any?, Unit>, showBottomBar: Boolean, bottomBar: Function2<Any?, Any?, Unit>, content: ContentBlock, composer: Composer, changed: Int, defaults: Int) {
        @Suppress("UNCHECKED_CAST")
        val top = topBar as @Composable () -> Unit
        @Suppress("UNCHECKED_CAST")
        val bottom = bottomBar as @Composable () -> Unit
        composeIn(composer) {
            Scaffold(modifier, topBar = top, bottomBar = { if (showBottomBar) bottom() }) { content(it) }
        }
    }
}
