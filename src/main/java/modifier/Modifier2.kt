package modifier

/** Compose's modifier under the name the compiled picker lambdas import (progress.ItemsRenderer). */
typealias Modifier2 = androidx.compose.ui.Modifier
