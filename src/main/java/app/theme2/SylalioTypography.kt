/*
 * Groups eighteen Compose text styles and exposes some of them under other names. A StyleSet is
 * built from nine of the fields, and seven getters each return one existing field. The getters
 * copy nothing, so they always reflect the constructor values.
 */
package app.theme2

import app.chart.StyleSet
import androidx.compose.ui.text.TextStyle as TextStyle2

data class SylalioTypography(
    val headingXXL: TextStyle2,
    val headingXL: TextStyle2,
    val headingL: TextStyle2,
    val headingM: TextStyle2,
    val h1: TextStyle2,
    val h2: TextStyle2,
    val labelText: TextStyle2,
    val buttonText: TextStyle2,
    val body1Medium: TextStyle2,
    val body1Bold: TextStyle2,
    val body2Regular: TextStyle2,
    val body2Medium: TextStyle2,
    val body2Bold: TextStyle2,
    val caption1Regular: TextStyle2,
    val caption1Medium: TextStyle2,
    val caption1Bold: TextStyle2,
    val caption2: TextStyle2,
    val captionSmall: TextStyle2
) {
    /**
     * Built once during construction from the fields above. Because it is declared in the body, it
     * is not part of equals, hashCode or copy's parameters, and copy rebuilds it from the copied
     * fields. Note that h3 takes body1Medium and the three body slots take caption1 styles.
     */
    val styleSet = StyleSet(
        title = headingXXL,
        subtitle = headingXL,
        subtitle2 = headingL,
        h1 = h1,
        h2 = h2,
        h3 = body1Medium,
        body3 = caption1Bold,
        body2 = caption1Medium,
        body = caption1Regular
    )

    /** The styles under the names app.billing.ComposeScreenLambda reads: a screen's headline, a highlighted line, a card's title. */
    val headlineStyle: TextStyle2 get() = headingM
    val highlightStyle: TextStyle2 get() = body1Bold
    val cardTitleStyle: TextStyle2 get() = h2

    /** A caption, body text, a counter and a section's title. */
    val captionStyle: TextStyle2 get() = caption1Regular
    val bodyStyle: TextStyle2 get() = body1Medium
    val counterStyle: TextStyle2 get() = caption1Medium
    val sectionTitleStyle: TextStyle2 get() = body1Bold
}
