package app.billing.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The width or height of a paywall element: app.layout3's WrapContentSize, MatchParent or
 * SpecificSize.
 */
abstract class ScreenComposables {
    companion object {
        /**
         * One wheel entry's text with [horizontalPadding] dp on either side, as the compiled wheel
         * item builders of app.sylalio.measurepicker call it (the multi-wheel pickers give 25 or 50).
         */
        @JvmStatic
        @Composable
        fun PaddedText(text: String, horizontalPadding: Float = 0f) {
            Text(text, Modifier.padding(horizontal = horizontalPadding.dp))
        }
    }
}
