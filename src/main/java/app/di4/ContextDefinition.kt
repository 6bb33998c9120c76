/*
 * Acts as a Koin definition function that ignores the scope and parameters and returns the stored
 * context.
 */
package app.di4

import android.app.Application
import android.content.Context

import org.koin.core.parameter.ParametersHolder as ParameterHolder
import org.koin.core.scope.Scope as Scope2

internal class ContextDefinition(
    private val context: Context,
    private val kind: Int,
) : (Scope2, ParameterHolder) -> Any {
    override fun invoke(
        instances: Scope2,
        variants: ParameterHolder,
    ): Any = when (kind) {
        // Kind 0 casts to Application, so it throws if the stored context is not one.
        0 -> context as Application
        else -> context
    }
}
