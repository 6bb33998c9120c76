package app.lambdas

/**
 * The state of one segment of the timed paywall's progress bar: app.paywall.timer's ProgressPassed,
 * ProgressCurrent (with its progress) or ProgressFuture.
 */
abstract class ComposableLambdas
