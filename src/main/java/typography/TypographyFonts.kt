package typography

import androidx.compose.ui.text.font.FontFamily

/** The quiz style's paywall font family, as serialization.themedContent builds it. */
class TypographyFonts(val family: FontFamily)
