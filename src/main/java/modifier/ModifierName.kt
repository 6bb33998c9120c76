package modifier

/** The first commit's short name for Compose's Modifier, as its compiled restart lambdas import it (`import modifier.p_2`). */
typealias p_2 = androidx.compose.ui.Modifier
