package app.mealplan2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import home.composeIn
import theme.AppTheme

/** The plan tabs' indicator, in the compiled form app.onboarding4.TabIndicatorLambda calls it. */
object TabIndicatorKt {
    /** The selected tab's saver: the tab's index as it is. */
    val defaultIndicator: Saver<Int, Int> = Saver(save = { it }, restore = { it })

    /**
     * The selected tab's underline, on [modifier] (the selected tab's offset and width), in the accent colour,
     * as tabbar.TopBar underlines its selected tab. [default] bit 0 is [modifier].
     */
    @JvmStatic
    fun TabIndicator(modifier: Modifier?, composer: Composer?, changed: Int, default: Int) = composeIn(composer!!) {
        Box((modifier ?: Modifier).fillMaxWidth().height(2.dp).background(AppTheme.colors.accent).testTag("tab_indicator"))
    }
}
