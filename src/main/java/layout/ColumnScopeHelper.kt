package layout

/** Compose's column scope under the name the paywall's restart lambdas import. */
typealias ColumnScopeHelper = androidx.compose.foundation.layout.ColumnScope
