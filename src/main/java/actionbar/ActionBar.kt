package actionbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import app.purchase.product.PurchaseProductInfo
import billing.ui.FooterElement
import elementviews.ElementComposables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import home.composeIn
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.AppTheme

/**
 * An icon, called from its compiled restart lambda (app.ui.components.IconContent) with an explicit
 * Composer: the painter the state holds, drawn at alpha and tinted with the packed colour (untinted
 * when unspecified).
 */
object ActionBar {
    @JvmStatic
    fun Icon(modifier: Modifier, alpha: Float, tint: Long, painter: State<*>, composer: Composer, changed: Int, default: Int) {
        composeIn(composer) {
            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            val color = Color(tint.toULong())
            Image(
                painter.value as Painter,
                contentDescription = null,
                modifier = modifier.alpha(alpha),
                colorFilter = if (color == Color.Unspecified) null else ColorFilter.tint(color),
            )
        }
    }

    /** The progress bar its restart lambda (app.paywall.progress.ComposeLambda, class id 0) calls: composables.ProgressIndicator. */
    @JvmStatic
    fun ProgressIndicator(progress: Float, strokeCap: Int, changed: Int, default: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier?) =
        composables.ProgressIndicator(progress, strokeCap, changed, default, color, trackColor, composer, modifier)

    /**
     * The paywall footer's button as its restart lambda (app.ui3.DayCellLambda's case 1) calls it: the footer's
     * button (elementviews.ElementComposables) taking taps while [enabled], a spinner over it while [loading]. Its
     * product and values are handed on by the lambda; the button's text is the footer's own.
     */
    @JvmStatic
    fun Item(
        modifier: Modifier,
        footer: FooterElement,
        product: PurchaseProductInfo?,
        values: Map<*, *>,
        enabled: Boolean,
        loading: Boolean,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composeIn(composer) {
            Box(modifier.clickable(enabled = enabled && !loading, onClick = onClick), contentAlignment = Alignment.Center) {
                ElementComposables.MediaLayerFeatureInfoSheet(footer, currentComposer, 0)
                if (loading) CircularProgressIndicator()
            }
        }
    }

    /**
     * A home bottom bar tab as app.screen.ComposeLambda's bar (kind 1) calls it: the tab's icon over its [title],
     * in the accent colour when [selected], the secondary text colour otherwise; a tap runs [onClick].
     */
    @JvmStatic
    fun bottomNavItem(
        iconRes: Int,
        changed: Int,
        default: Int,
        composer: Composer,
        modifier: Modifier,
        title: String,
        onClick: () -> Any?,
        selected: Boolean,
    ) {
        composeIn(composer) {
            val color = if (selected) AppTheme.colors.accent else AppTheme.colors.text.secondary
            Column(
                modifier.clickable { onClick() }.padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                androidx.compose.material3.Icon(painterResource(iconRes), contentDescription = null, tint = color)
                Text(title, color = color)
            }
        }
    }

    /**
     * [modifier] with [draw] run behind its content while [condition] holds (app.screen.ComposeLambda's meal plan
     * header: its yellow edge while the header is collapsed), [modifier] unchanged otherwise.
     */
    @JvmStatic
    fun drawBehindIf(modifier: Modifier, condition: Boolean, draw: (Any?) -> Unit): Modifier =
        if (condition) modifier.drawBehind { draw(this) } else modifier
}
