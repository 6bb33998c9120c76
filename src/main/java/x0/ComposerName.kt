package x0

/**
 * The short name for Compose's Composer, as the compiled composables and restart lambdas take it
 * (`composer: x0.n_2`, `composerArg as x0.n_2`).
 */
typealias n_2 = androidx.compose.runtime.Composer

/** The same Composer under the name other compiled callers import it by (`import x0.Composer`). */
typealias Composer = androidx.compose.runtime.Composer

/**
 * The runtime's ComposerImpl, which it keeps internal, under its public face: the compiled callers that cast their
 * composer to it (`composer as ComposerImpl`) call its replace-group and remember calls, which the public Composer
 * holds under their own names.
 */
typealias ComposerImpl = androidx.compose.runtime.Composer
