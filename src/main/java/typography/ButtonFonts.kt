package typography

import androidx.compose.ui.text.font.FontFamily

/** The default and modern button styles' fonts: one family for text, one for display. */
class DefaultFonts(val text: FontFamily, val display: FontFamily)

/** The minimal button style's font family. */
class MinimalFonts(val family: FontFamily)

/** The glass button style's font family. */
class GlassFonts(val family: FontFamily)
