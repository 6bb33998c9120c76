/*
 * Collects appended output in a chain of chunks borrowed from the pool, caching the current tail's
 * memory, start, write position and limit in fields. prepareForWrite reuses the tail while enough
 * room is left between writePosition and limit. Otherwise it borrows a fresh chunk, links it after
 * the tail and adds the tail's written span to totalSize. detachHead hands the chain to the caller
 * and resets every cursor field. close detaches the chain the same way and gives each chunk back
 * to the pool.
 */
package app.defaults

import java.io.Closeable
import java.nio.ByteBuffer
import qc0.ChunkBuffer
import io.ktor.utils.io.pool.ObjectPool
import ui.state2.EmptyBuffers

abstract class ChunkWriter(val pool: ObjectPool<ChunkBuffer>) : Appendable, Closeable {
    var limit = 0
    var start = 0
    var totalSize = 0

    var head: ChunkBuffer? = null
    var tail: ChunkBuffer? = null

    var writePosition = 0

    var memory: ByteBuffer = EmptyBuffers.a

    fun syncWritePosition() {
        val tail = tail
        if (tail != null) {
            writePosition = tail.c
        }
    }

    fun prepareForWrite(size: Int): ChunkBuffer {
        val currentLimit = limit
        val currentWrite = writePosition
        // Fast path: with limit 4096 and writePosition 4090, a request of 8 bytes fails this check
        // (6 < 8) and a new chunk is borrowed.
        if (currentLimit - currentWrite >= size) {
            val currentTail = tail
            if (currentTail != null) {
                currentTail.b(currentWrite)
                return currentTail
            }
        }
        val buffer = pool.borrow()
        buffer.e()
        if (buffer.h() != null) {
            error("It should be a single buffer chunk.")
        }

        val currentTail = tail
        // The first chunk becomes head and starts the running size at zero.
        if (currentTail == null) {
            head = buffer
            totalSize = 0
        } else {
            currentTail.l(buffer)
            val newWritePos = writePosition
            currentTail.b(newWritePos)
            // The finished tail contributes the bytes between its start and the current write
            // position.
            totalSize += newWritePos - start
        }

        tail = buffer
        totalSize = totalSize

        memory = buffer.a_3
        writePosition = buffer.c
        start = buffer.b
        limit = buffer.e

        return buffer
    }

    override fun close() {
        val pool = pool
        val chunk = detachHead()
        if (chunk != null) {
            var current: ChunkBuffer? = chunk
            try {
                // Walk the whole chain before it is released.
                do {
                    current = current!!.h()
                } while (current != null)
            } finally {
                // Runs in finally, so the chunks are released even if the walk above throws.
                var released: ChunkBuffer? = chunk
                while (released != null) {
                    val next = released.f()
                    released.j(pool)
                    released = next
                }
            }
        }
    }

    fun detachHead(): ChunkBuffer? {
        val chunk = head ?: return null

        val currentTail = tail
        if (currentTail != null) {
            // The tail is given the current write position before the chain is handed over.
            currentTail.b(writePosition)
        }

        head = null
        tail = null

        writePosition = 0
        limit = 0
        start = 0
        totalSize = 0

        memory = EmptyBuffers.a

        return chunk
    }
}
