package app.logging

import io.ktor.client.plugins.logging.Logger as MessageLogger

// Splits long messages into chunks, breaking at a newline when one lies late enough in the chunk
class ChunkedLogger(@JvmField val delegate: MessageLogger) : MessageLogger {
    @JvmField val maxChunkLength = 4000
    @JvmField val newlineSearchStart = 3000

    override fun log(message: String) {
        var remaining = message
        // Loops only while the text exceeds 4000 chars, so an empty or short message still logs
        // once, as is.
        while (remaining.length > maxChunkLength) {
            var chunk = remaining.substring(0, maxChunkLength)
            val newlineIndex = chunk.lastIndexOf('\n')
            var splitAt = maxChunkLength
            // A newline at index 3000 or later ends the chunk there and is dropped; earlier
            // newlines are ignored to avoid tiny chunks. Example: newline at 3500 logs 3500 chars,
            // resumes at 3501.
            if (newlineIndex >= newlineSearchStart) {
                chunk = chunk.substring(0, newlineIndex)
                splitAt = newlineIndex + 1
            }
            delegate.log(chunk)
            remaining = remaining.substring(splitAt)
        }
        delegate.log(remaining)
    }
}
