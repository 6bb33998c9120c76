/*
 * Groups fifteen Compose TextStyle values into one theme object: four heading levels, a button
 * style, eight body styles in three sizes and two caption styles.
 */
package typography

import androidx.compose.ui.text.TextStyle as e0_2

data class QuizTypography(
    val h1: e0_2,
    val h2: e0_2,
    val h3: e0_2,
    val h4: e0_2,
    val buttonText: e0_2,
    val bodyLBold: e0_2,
    val bodyLMedium: e0_2,
    val bodyMBold: e0_2,
    val bodyMRegular: e0_2,
    val bodySBold: e0_2,
    val bodySSemibold: e0_2,
    val bodySMedium: e0_2,
    val bodySRegular: e0_2,
    val captionMedium: e0_2,
    val captionRegular: e0_2,
)
