package modifier

/** The short name for Compose's Modifier, as the compiled restart lambdas import it (`import modifier.p_2`). */
typealias p_2 = androidx.compose.ui.Modifier
