package app.onboarding4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import home.composeIn

/**
 * The package's two button contents, as ScreenContentLambda reads them: the first the package's
 * [YesButton], the second its [NoButton].
 */
object ButtonContents {
    @JvmField
    val firstButtonContent: @Composable RowScope.() -> Unit = YesButton

    @JvmField
    val secondButtonContent: @Composable RowScope.() -> Unit = NoButton

    /**
     * material3's Button in the compiled form ScreenContentLambda calls (a Composer and the changed
     * and default masks last): the arguments the default mask marks (or that are null) take Button's
     * defaults.
     */
    fun Button(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?,
        content: @Composable RowScope.() -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composeIn(composer) {
        androidx.compose.material3.Button(
            onClick,
            modifier ?: Modifier,
            if (default and 4 != 0) true else enabled,
            shape ?: ButtonDefaults.shape,
            colors ?: ButtonDefaults.buttonColors(),
            elevation ?: ButtonDefaults.buttonElevation(),
            border,
            contentPadding ?: ButtonDefaults.ContentPadding,
            interactionSource,
            content,
        )
    }
}
