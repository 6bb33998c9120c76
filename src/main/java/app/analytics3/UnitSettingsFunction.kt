/*
 * Acts as a function reference with a suspend-style signature that sets the bound receiver state
 * flow's value to the given plan category and completes at once.
 */
package app.analytics3

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import plan.PlanCategory
import kotlinx.coroutines.flow.MutableStateFlow

class UnitSettingsFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function2<PlanCategory, Continuation<Unit>, Any?> {
    override fun invoke(planCategory: PlanCategory, continuation: Continuation<Unit>): Any {
        // Forwards the category to the bound state flow
        (receiver as MutableStateFlow<PlanCategory>).value = planCategory
        // Returning Unit rather than a suspension marker means the call finished without
        // suspending, and the continuation is never used.
        return Unit
    }
}
