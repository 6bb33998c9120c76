/*
 * Copies an okio source into a Ktor writer channel, writing through i.f_2 and flushing each pass.
 * The copy stops once the source closes, the call context is inactive or lastRead is negative, and
 * use then closes the source.
 */
package ob0

import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.write
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.isActive

internal suspend fun p_2(
    input: okio.BufferedSource,
    callContext: CoroutineContext,
    output: io.ktor.client.request.HttpRequestData,
    context: WriterScope,
) = input.use {
    val lastRead = Ref.IntRef()
    do {
        if (!input.isOpen) break
        if (!callContext.isActive) break
        if (lastRead.element < 0) break

        context.channel.write(1, i.f_2(lastRead, input, output, 29))
        context.channel.flush()
    } while (true)
}
