package e0

/** The column scope the compiled rows are laid out in, under the name the compiled callers use. */
typealias ContentScope = androidx.compose.foundation.layout.ColumnScope

/** The short name for Compose's PaddingValues (app.ui3.ScreenComposableLambda's insets). */
typealias l1_2 = androidx.compose.foundation.layout.PaddingValues
