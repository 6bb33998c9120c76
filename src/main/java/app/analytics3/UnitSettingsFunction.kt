package app.analytics3

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import plan.PlanCategory
import app.coroutines.state.r2_2
import app.coroutines.state.x1_2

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
        ((receiver as x1_2) as r2_2).k(planCategory)
        return Unit
    }
}
