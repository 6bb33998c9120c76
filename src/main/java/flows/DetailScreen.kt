package flows

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.onboarding3.Q4OnboardingViewModel
import app.onboarding3.completeOnboarding
import app.parcel.ParcelWrapper
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import theme.AppTheme

/** The 4Q onboarding's pages: a title and its text each. */
private val pages = listOf(
    "Your 4Q" to "Every workout trains four qualities: strength, flexibility, endurance and coordination.",
    "Quality points" to "A workout earns points in each quality it trains.",
    "Your progress" to "The 4Q widget on your home adds up the points you earned of those your plan offers.",
)

/**
 * The 4Q onboarding (the route "q4_onboarding"; ComposableRoute's route 8): its pages under a
 * progress row, Next turning them; the last page's Continue finishes it (Q4OnboardingViewModel marks
 * it shown and leads on to where [model], the entry it was opened with, points). Close, or the view
 * model's event (an entry from the inbox), closes it through [onClose].
 */
@Composable
internal fun DetailScreen(
    modifier: Modifier?,
    model: ParcelWrapper,
    viewModel: Q4OnboardingViewModel = koinViewModel(),
    onClose: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val page = remember { mutableIntStateOf(0) }
    LaunchedEffect(viewModel) {
        viewModel.state.collect { onClose() }
    }
    Column(
        (modifier ?: Modifier).fillMaxSize().background(Color.White).padding(16.dp).testTag("q4_onboarding"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            pages.indices.forEach { index ->
                val color = if (index <= page.intValue) AppTheme.colors.accent else Color(0xFFE0E0E0)
                Spacer(Modifier.weight(1f).height(4.dp).background(color, RoundedCornerShape(2.dp)))
            }
        }
        TextButton(onClick = onClose) { Text("Close") }
        val (title, text) = pages[page.intValue]
        Text(text = title, color = AppTheme.colors.text.primary, style = AppTheme.typography.headlineSmallMedium)
        Text(text = text, color = AppTheme.colors.text.secondary)
        val last = page.intValue == pages.lastIndex
        Button(onClick = { if (last) scope.launch { viewModel.completeOnboarding(model) } else page.intValue++ }) {
            Text(if (last) "Continue" else "Next")
        }
    }
}

/**
 * The 4Q onboarding in the compiled form app.navigation.ComposableRoute's route 8 calls it with an explicit
 * Composer: [DetailScreen] over [model], with its own view model.
 */
@Suppress("UNUSED_PARAMETER")
fun DetailScreen(modifier: Modifier?, model: ParcelWrapper, onClose: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
    home.composeIn(composer) { DetailScreen(modifier, model, onClose = onClose) }
