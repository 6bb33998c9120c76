package styling

/** A text style as its provider names it: Compose's TextStyle. */
typealias StyleSpec = androidx.compose.ui.text.TextStyle
