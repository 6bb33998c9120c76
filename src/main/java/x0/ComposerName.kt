package x0

/**
 * The first commit's short name for Compose's Composer, as its compiled composables and restart lambdas take it
 * (`composer: x0.n_2`, `composerArg as x0.n_2`).
 */
typealias n_2 = androidx.compose.runtime.Composer
