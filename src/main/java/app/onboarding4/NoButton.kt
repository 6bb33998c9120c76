/*
 * Row-scoped composable content that draws only the plain text label No.
 */
package app.onboarding4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val NoButton: @Composable RowScope.() -> Unit = {
    Text("No")
}
