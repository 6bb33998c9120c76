package app.player

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.player.screen.Loaded
import app.player.screen.PlayerStatus
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.util.toLabel

/**
 * Content of the player's status AnimatedContent: the status label, centred
 * in a full-size box.
 */
val AnimatedContentRenderer: @Composable AnimatedContentScope.(PlayerStatus) -> Unit = { other ->
    // Loaded uses the title style, every other status the body style
    val textStyle = if (other is Loaded) {
        // Checked with an is-test, so any subtype of Loaded also gets the title style.
        LocalAppTypography.current.titleMedium
    } else {
        // Every non-Loaded status falls through here, so a new PlayerStatus type needs no change
        // to get a style.
        LocalAppTypography.current.bodyMedium
    }

    Box(
        modifier = Modifier.fillMaxSize(1f),
        contentAlignment = Alignment.Center,
    ) {
        // Centring holds for labels of any length because the box fills the whole content slot;
        // the text is centred both as a block and line by line.
        Text(
            text      = other.toLabel(),
            color     = LocalAppColors.current.text.primary,
            textAlign = TextAlign.Center,
            style     = textStyle,
        )
    }
}
