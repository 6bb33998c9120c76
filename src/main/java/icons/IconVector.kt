package icons

/** A vector icon (Compose's ImageVector), under the name the tinted icon's callers import. */
typealias ComposableLambdas = androidx.compose.ui.graphics.vector.ImageVector
