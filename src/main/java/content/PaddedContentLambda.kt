package content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.onboarding5.OnboardingStepsViewModel as OnboardingViewModel
import home.composeIn
import app.theme.LocalSylalioTypography

/**
 * The content of an onboarding step inside its scaffold's [paddingValues] (app.screen.ComposeLambda's
 * coach content, kind 2, hands it on as kind 3): the step's title, as [viewModel] holds it, and the
 * button that goes on ([onNext]). Kind 3 is the one its caller makes.
 */
class PaddedContentLambda(
    private val paddingValues: PaddingValues,
    private val onNext: () -> Unit,
    private val viewModel: OnboardingViewModel,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        check(kind == 3) { "No padded content of kind $kind" }
        composeIn(composer) {
            val title by viewModel.titleState.collectAsState()
            Column(
                Modifier.padding(paddingValues).fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Text(title, style = LocalSylalioTypography.current.title)
                Button(onClick = onNext) { Text("Next") }
            }
        }
    }
}
