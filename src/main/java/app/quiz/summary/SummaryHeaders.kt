package app.quiz.summary

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import home.composeIn

/**
 * The survey screen's header ([showHeader]: the title picture and the subtitle picture under it) in
 * the compiled form its restart lambda ([ComposableDispatcher], variant 0) calls: a Composer and the
 * changed and default masks last; default bit 0 takes the header's default modifier. Null paths
 * show no picture.
 */
fun showCaption(modifier: Modifier, title: String?, subtitle: String?, composer: Composer, changed: Int, default: Int) =
    composeIn(composer) {
        showHeader(if (default and 1 != 0) Modifier else modifier, title, subtitle)
    }

/** The halfway screen's composables in the compiled form their restart lambda calls. */
object ProductScreens_general {
    /**
     * The halfway screen's header ([HeaderText]) as [ComposableDispatcher] (variant 2) calls it: default
     * bits 0 to 2 take HeaderText's defaults (the plain modifier, no title, no subtitle).
     */
    @JvmStatic
    fun showHeaderText(modifier: Modifier, title: String?, subtitle: String?, composer: Composer, changed: Int, default: Int) =
        composeIn(composer) {
            HeaderText(
                if (default and 1 != 0) Modifier else modifier,
                if (default and 2 != 0) null else title,
                if (default and 4 != 0) null else subtitle,
            )
        }
}
