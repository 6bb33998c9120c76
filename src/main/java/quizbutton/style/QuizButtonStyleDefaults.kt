/*
 * Builds three ready-made QuizButtonStyles sets, default, icon and compact, as companion-object
 * values that are created once. Each set is built the same way. It makes one indicator style
 * shared by both button kinds and a default style for each kind. It then makes a disabled copy
 * with lower opacity through withAlpha, and a loading state that reuses the default instance
 * unchanged. The sets differ only in their indicator arguments, text alignment, icon and disabled
 * opacity. The interface has no members of its own, so callers reach the sets through its
 * companion.
 */
package quizbutton.style

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.ExperimentalResourceApi

@OptIn(ExperimentalResourceApi::class)
internal interface QuizButtonStyleDefaults {

    companion object {

        /**
         * Centered text with no icon; both disabled variants drop the opacity from the default 1
         * to 0.5.
         */
        val defaultStyles = run {
            // A single instance is shared by every style in this set, so primary and secondary
            // indicators always match.
            val defaultIndicatorStyle = IndicatorStyle(2.dp, 1)

            val primaryDefaultStyle = QuizButtonPrimaryStyle(
                textAlignment = TextAlign.Center,
                indicatorStyle = defaultIndicatorStyle,
            )
            val secondaryDefaultStyle = QuizButtonSecondaryStyle(
                textAlignment = TextAlign.Center,
                indicatorStyle = defaultIndicatorStyle,
            )

            val primaryDisabledStyle = QuizButtonPrimaryStyle.withAlpha(
                qzButtonStyle = primaryDefaultStyle,
                alpha = 0.5f,
            )
            // Loading points at the same instance as default, so a loading primary button looks
            // exactly like an idle one.
            val primaryStyles = QuizButtonPrimaryStyles(
                default = primaryDefaultStyle,
                loading = primaryDefaultStyle,
                disabled = primaryDisabledStyle,
            )
            val secondaryDisabledStyle = QuizButtonSecondaryStyle.withAlpha(
                qzButtonStyle = secondaryDefaultStyle,
                alpha = 0.5f,
            )
            // As with primary, loading reuses the default secondary instance and only disabled
            // differs, by alpha alone.
            val secondaryStyles = QuizButtonSecondaryStyles(
                default = secondaryDefaultStyle,
                loading = secondaryDefaultStyle,
                disabled = secondaryDisabledStyle,
            )

            QuizButtonStyles(
                primary = primaryStyles,
                secondary = secondaryStyles,
            )
        }

        /**
         * Start-aligned text with an icon and different indicator arguments; disabled fades
         * further than in defaultStyles, to 0.4 for both kinds.
         */
        val iconStyles = run {
            val defaultIndicatorStyle = IndicatorStyle(2.5.dp, 0)

            // Because the icon is set on the default style, withAlpha carries it into the disabled
            // style as well.
            val primaryDefaultStyle = QuizButtonPrimaryStyle(
                textAlignment = TextAlign.Start,
                icon = DeviceCameraCameraIcon,
                indicatorStyle = defaultIndicatorStyle,
            )
            val primaryDisabledStyle = QuizButtonPrimaryStyle.withAlpha(
                qzButtonStyle = primaryDefaultStyle,
                alpha = 0.4f,
            )
            val primaryStyles = QuizButtonPrimaryStyles(
                default = primaryDefaultStyle,
                loading = primaryDefaultStyle,
                disabled = primaryDisabledStyle,
            )
            val secondaryDefaultStyle = QuizButtonSecondaryStyle(
                textAlignment = TextAlign.Start,
                icon = DeviceCameraCameraIcon,
                indicatorStyle = defaultIndicatorStyle,
            )
            val secondaryDisabledStyle = QuizButtonSecondaryStyle.withAlpha(
                qzButtonStyle = secondaryDefaultStyle,
                alpha = 0.4f
            )
            val secondaryStyles = QuizButtonSecondaryStyles(
                default = secondaryDefaultStyle,
                loading = secondaryDefaultStyle,
                disabled = secondaryDisabledStyle,
            )

            QuizButtonStyles(
                primary = primaryStyles,
                secondary = secondaryStyles,
            )
        }

        /**
         * Same indicator arguments and centering as defaultStyles, but the disabled opacity
         * differs by kind: 0.3 for primary and 0.4 for secondary.
         */
        val compactStyles = run {
            val defaultIndicatorStyle = IndicatorStyle(2.dp, 1)

            val primaryDefaultStyle = QuizButtonPrimaryStyle(
                textAlignment = TextAlign.Center,
                indicatorStyle = defaultIndicatorStyle,
            )
            val primaryDisabledStyle = QuizButtonPrimaryStyle.withAlpha(
                qzButtonStyle = primaryDefaultStyle,
                alpha = 0.3f,
            )
            val primaryStyles = QuizButtonPrimaryStyles(
                default = primaryDefaultStyle,
                loading = primaryDefaultStyle,
                disabled = primaryDisabledStyle
            )
            val secondaryDefaultStyle = QuizButtonSecondaryStyle(
                textAlignment = TextAlign.Center,
                indicatorStyle = defaultIndicatorStyle
            )
            // This fades to 0.4 instead of the primary 0.3, so a disabled secondary button stays
            // slightly more opaque than a disabled primary one.
            val secondaryDisabledStyle = QuizButtonSecondaryStyle.withAlpha(
                qzButtonStyle = secondaryDefaultStyle,
                alpha = 0.4f
            )
            val secondaryStyles = QuizButtonSecondaryStyles(
                default = secondaryDefaultStyle,
                loading = secondaryDefaultStyle,
                disabled = secondaryDisabledStyle,
            )

            QuizButtonStyles(
                primary = primaryStyles,
                secondary = secondaryStyles,
            )
        }
    }

}
