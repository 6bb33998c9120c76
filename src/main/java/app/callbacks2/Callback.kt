package app.callbacks2

/** A paywall callback handed to the paywall's item lambdas (they only check its type). */
interface Callback
