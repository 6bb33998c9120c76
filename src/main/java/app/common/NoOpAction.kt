/*
 * Shared zero-argument function object that does nothing when invoked.
 */
package app.common

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
