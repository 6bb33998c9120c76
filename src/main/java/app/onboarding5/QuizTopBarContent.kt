/*
 * Draws a quiz top bar as one row: an optional back arrow, then caller-supplied content, placed
 * below the status bar. The class only holds the settings and the content slot, and calling it
 * from a composable emits the row.
 */
package app.onboarding5

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import androidx.compose.foundation.clickable

internal class QuizTopBarContent(
    private val height: Float,
    private val showBackButton: Boolean,
    private val onBackClick: () -> Unit,
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // statusBarsPadding comes before height, so the status bar inset is added on top of the
        // height.dp row rather than cutting into it; for example, a height of 56 gives a 56 dp row
        // below the inset.
        Row(
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxWidth(1.0f)
                .height(height.dp)
                .padding(start = 16.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the arrow and its gap hang on the back button; the content is always drawn.
            if (showBackButton) {
                // Only the arrow is clickable, and a tap on it calls onBackClick; the row itself
                // has no click handler.
                Image(
                    painter = painterResource(R.drawable.ic_arrow_left),
                    contentDescription = null,
                    modifier = Modifier.clickable { onBackClick() },
                )

                Spacer(modifier = Modifier.width(16.dp))
            }
            // The content starts after the 16 dp start padding, and after the arrow and its 16 dp
            // gap when they are shown.
            content()
        }
    }
}
