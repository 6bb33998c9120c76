package e0

/** The column scope the compiled rows are laid out in, under the name the compiled callers use. */
typealias ContentScope = androidx.compose.foundation.layout.ColumnScope
