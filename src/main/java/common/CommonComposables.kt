package common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.LocalSylalioTypography
import home.composeIn
import ok.MealPlanRecipeTag
import theme.AppTheme

/**
 * Composables that lambdas.ScreenLambda restarts (cases 2, 8 and 19), in the compiled form: a
 * Composer and the changed mask as the last arguments.
 */
object CommonComposables {
    /** The drawable [icon], when there is one; nothing without it. */
    fun objectDetectorOptions(icon: Int?, composer: Composer, changed: Int) {
        composeIn(composer) {
            if (icon != null) Image(painterResource(icon), null, Modifier.size(24.dp))
        }
    }

    /** A recipe's tag ([tag]): its icon (an emoji) and text on a rounded chip. */
    fun PlayerExoPlayerView(tag: MealPlanRecipeTag, composer: Composer, changed: Int) {
        composeIn(composer) {
            Text(
                "${tag.icon} ${tag.text}".trim(),
                color = AppTheme.colors.text.primary,
                style = LocalSylalioTypography.current.label,
                modifier = Modifier.background(AppTheme.colors.background, RoundedCornerShape(16.dp)).padding(horizontal = 12.dp, vertical = 6.dp),
            )
        }
    }

    /** A text field that keeps what is typed and hands each change to [onTextChanged]. */
    fun onPermissionsResult(onTextChanged: (String) -> Unit, composer: Composer, changed: Int) {
        composeIn(composer) {
            var text by rememberSaveable { mutableStateOf("") }
            OutlinedTextField(value = text, onValueChange = {
                text = it
                onTextChanged(it)
            })
        }
    }
}
