package runtime

/** Compose's Composer under the name the compiled restart lambdas import. */
typealias Composer = androidx.compose.runtime.Composer
