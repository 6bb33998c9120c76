package app.logging

import content.ChannelCopier
import io.ktor.utils.io.z_2

class ChannelCopyCoroutine(@JvmField val channelCopier: ChannelCopier) : suspend (z_2) -> Unit {
    override suspend fun invoke(scope: z_2) {
        val channel = scope.d
        // Hands the channel taken from the scope to the copier; nothing else runs here.
        channelCopier.none(channel)
    }
}
