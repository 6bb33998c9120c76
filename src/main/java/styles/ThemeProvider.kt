package styles

import androidx.compose.ui.text.TextStyle

/** The calendar's text styles, as screens read them from theme.LocalTheme: [dayText] for a day's number. */
class ThemeProvider(val dayText: TextStyle)
