package app.onboarding.ui

import androidx.compose.ui.text.TextStyle
import app.model.element.ImageElement
import app.model.element.Selector
import app.quiz.theme.QuizColors
import typography.QuizTypography

/** The picture's address. */
internal val ImageElement.url: String
    get() = imageUrl

/** Whether the selector is one of several that may be picked together. */
internal val Selector.isMultiSelection: Boolean
    get() = !isSingleSelection

/** A selector's title: the theme's medium large body text. */
internal val QuizTypography.titleStyle: TextStyle
    get() = bodyLMedium

/** A selector's subtitle: the theme's small body text. */
internal val QuizTypography.subtitleStyle: TextStyle
    get() = bodySRegular

/** A selector's title colour: the primary text colour. */
internal val QuizColors.titleColor: Long
    get() = textPrimary

/** A selector's subtitle colour: the secondary text colour. */
internal val QuizColors.subtitleColor: Long
    get() = textSecondary
