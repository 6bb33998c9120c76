package mediaui

import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.paywall.ui.ElementLayout
import app.purchase.product.PurchaseProductInfo
import app.sylalio.android.R
import home.composeIn
import overlay.OverlayProperties
import paywallelements.TrialInfo
import player.PlayerStateImpl
import videoplayer.PlayerResizeMode
import videoplayer.PlayerState

/**
 * [content] laid over the screen as [properties] say (app.ui3.ScreenComposableLambda's kind 23): on their
 * scrim, at their alignment, the scrim taking the taps meant for the screen underneath where they block
 * input. [default] bit 0 is [modifier].
 */
fun Overlay(
    modifier: Modifier?,
    properties: OverlayProperties,
    content: Function2<Composer, Int, Unit>,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeIn(composer) {
        val scrim = (modifier ?: Modifier).fillMaxSize().background(properties.scrimColor)
        Box(
            if (properties.blocksInput) scrim.pointerInput(Unit) { detectTapGestures {} } else scrim,
            contentAlignment = properties.contentAlignment,
        ) {
            content(androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/**
 * The paywall config's trial info (kind 25), drawn as the config's layout draws it with the store's
 * [products], inset by [padding] (none when [default] bit 1 is set).
 */
fun TrialInfoView(
    trial: TrialInfo,
    padding: PaddingValues?,
    products: Map<*, *>,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    @Suppress("UNCHECKED_CAST")
    composeIn(composer) {
        ElementLayout(trial, products as Map<String, PurchaseProductInfo>, Modifier.padding(padding.takeIf { default and 2 == 0 } ?: PaddingValues(0.dp)))
    }
}

/**
 * The video of [state]'s player in the layout view_player (Media3's PlayerView), fitted into its bounds
 * as [resizeMode] says (kind 21). [default] bit 1 is [modifier].
 */
fun VideoPlayer(
    state: PlayerState,
    modifier: Modifier?,
    resizeMode: PlayerResizeMode,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeIn(composer) {
        AndroidView(
            factory = { ctx -> LayoutInflater.from(ctx).inflate(R.layout.view_player, null, false) as PlayerView },
            modifier = modifier ?: Modifier,
            update = { view ->
                view.player = (state as? PlayerStateImpl)?.player
                view.resizeMode = when (resizeMode) {
                    PlayerResizeMode.FIT -> AspectRatioFrameLayout.RESIZE_MODE_FIT
                    PlayerResizeMode.FIXED_WIDTH -> AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                    PlayerResizeMode.FIXED_HEIGHT -> AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
                    PlayerResizeMode.FILL -> AspectRatioFrameLayout.RESIZE_MODE_FILL
                    PlayerResizeMode.ZOOM -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                }
            },
        )
    }
}
