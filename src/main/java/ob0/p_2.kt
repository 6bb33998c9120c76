package ob0

import io.ktor.utils.io.z_2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.j0_2

internal suspend fun p_2(
    input: ze0.l_2,
    callContext: CoroutineContext,
    output: wb0.e_2,
    context: z_2,
) = input.use {
    // Holds the byte count of the last read; a negative count marks end of input and stops the
    // loop.
    val lastRead = j0_2()
    do {
        if (!input.isOpen) break
        // Stops copying once the call's coroutine context is no longer active.
        if (!t20.l_2.n0(callContext)) break
        if (lastRead.d < 0) break

        (context.d as io.ktor.utils.io.p_2).P(1, i.f_2(lastRead, input, output, 29))
        (context.d as io.ktor.utils.io.p_2).n(1)
    } while (true)
}
