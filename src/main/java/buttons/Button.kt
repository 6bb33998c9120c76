package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.PrimaryButton

/** The design system's main button, titled [title]. */
@Composable
fun Button(title: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    PrimaryButton(title, onClick, modifier, enabled)
}
