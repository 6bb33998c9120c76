package qc0

import io.ktor.utils.io.pool.ObjectPool
import java.nio.ByteBuffer

/**
 * One chunk of a chunked writer's chain: its memory [a_3], the start [b] of its bytes, the position
 * [c] written up to and the [e] limit writing may reach, linked to the next chunk of the chain.
 */
class ChunkBuffer(val a_3: ByteBuffer) {
    var b = 0
    var c = 0
    var e = a_3.capacity()

    private var next: ChunkBuffer? = null

    /** Commits what was written up to [position]. */
    fun b(position: Int) {
        c = position
    }

    /** Makes the whole chunk free for writing again. */
    fun e() {
        b = 0
        c = 0
        e = a_3.capacity()
    }

    /** Unlinks the next chunk and returns it. */
    fun f(): ChunkBuffer? {
        val chunk = next
        next = null
        return chunk
    }

    /** The next chunk of the chain, null at its end. */
    fun h(): ChunkBuffer? = next

    /** Hands this chunk back to [pool]. */
    fun j(pool: ObjectPool<ChunkBuffer>) {
        pool.recycle(this)
    }

    /** Links [chunk] after this one; a chunk that already has a next one takes no other. */
    fun l(chunk: ChunkBuffer) {
        check(next == null) { "This chunk has already a next chunk." }
        next = chunk
    }
}
