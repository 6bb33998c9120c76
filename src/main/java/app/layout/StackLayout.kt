package app.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import home.composeIn

/**
 * A layout that stacks [content]'s children over one another in [modifier], in the compiled form
 * app.layout2.ComposeContentWrapper calls (a composable lambda, then the Composer and its masks).
 */
fun StackLayout(modifier: Modifier, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int) {
    composeIn(composer) {
        Box(modifier) { content(currentComposer, 0) }
    }
}
