package paywall

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import app.pointquality.qualityOf
import app.workout.diagram.PointType
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import consultation.product.ConsultationProductModel
import java.text.NumberFormat
import java.util.Currency
import screens.SystemBarIcons
import shared.ActionButton
import home.composeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.theme.LocalSylalioTypography
import app.theme.SylalioTypography

/**
 * The screens' plain texts in their theme styles: [TitleText] in the title style, [BodyText] in
 * the body style, and the other composables that `lambdas`' restart lambdas call. Called in the
 * compiled form, with an explicit Composer, as their restart lambdas (lambdas.TextLambda,
 * ContextLambda, ActionLambda, ScreenLambda) call them.
 */
object Clock {
    fun TitleText(modifier: Modifier, text: String, composer: Composer, changed: Int) =
        ThemedText(modifier, text, SylalioTypography::title, composer, changed)

    fun BodyText(modifier: Modifier, text: String, composer: Composer, changed: Int) =
        ThemedText(modifier, text, SylalioTypography::body, composer, changed)

    /** A spinner centred in the space [modifier] gives it: a screen while it loads (lambdas.ScreenLambda's case 0). */
    fun FocusSearchScreen(modifier: Modifier, composer: Composer, changed: Int) {
        composeIn(composer) {
            Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }

    /** The quality [pointType] stands for, as the 4Q events send it (lambdas.ScreenLambda's case 12). */
    fun qualityLabel(pointType: PointType): String = qualityOf(pointType)

    /**
     * While shown, the status bar of [context]'s window draws dark icons, for a light screen under
     * them; leaving puts back what it drew (lambdas.ContextLambda's case 0).
     */
    fun CardSwipper(context: Context, composer: Composer, changed: Int) =
        SystemBarIcons(context, true, composer)

    /**
     * The consultation's price ([product] at its store price, in its currency) over its continue
     * button, which runs [onBuy] while [enabled], a spinner in its place while [loading]
     * (lambdas.ActionLambda's case 0).
     */
    fun QuizOverviewQuestionsModel(
        product: ConsultationProductModel,
        loading: Boolean,
        enabled: Boolean,
        onBuy: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composeIn(composer) {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                val price = NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(product.currency) }
                Text(price.format(product.price), style = LocalSylalioTypography.current.title)
                ActionButton(LocalContext.current, enabled, loading, onBuy, Modifier.fillMaxWidth(), currentComposer, 0, 0)
            }
        }
    }
}

/** [text] in the theme's text style that [style] picks, in the compiled form (explicit Composer). */
fun ThemedText(modifier: Modifier, text: String, style: (SylalioTypography) -> TextStyle, composer: Composer, changed: Int) {
    composeIn(composer) {
        Text(text, modifier, style = style(LocalSylalioTypography.current))
    }
}
