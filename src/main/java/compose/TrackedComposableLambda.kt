package compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda of two parameters in its compiled form, as the Compose compiler makes one for a
 * lambda held outside composition: [block] (a compiled `Function4` of the two parameters, the composer
 * and the changed mask) under the group [key], its reads tracked for recomposition when [tracked].
 */
class TrackedComposableLambda(block: Any, tracked: Boolean, key: Int) : Function4<Any?, Any?, Composer, Int, Any?> {
    private val lambda = composableLambdaInstance(key, tracked, block)

    override fun invoke(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? = lambda.invoke(p1, p2, composer, changed)
}
