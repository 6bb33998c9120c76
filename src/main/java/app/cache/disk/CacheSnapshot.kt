/*
 * Gives read access to one cache entry's files while counting the reader as an open snapshot, for
 * either of two cache types chosen by the constructor. Each method switches on kind and casts
 * owner and target to the matching pair, so kind must agree with the constructor that set it.
 * getSource works only until close. Close runs at most once, decrements the entry's open count
 * under the owner's lock, and removes the entry once no snapshots remain and removal was
 * requested.
 */
package app.cache.disk

import files.ImageCacheConstants
import io.storage.DiskCache
import io.storage.DiskEntry
import java.io.Closeable

class CacheSnapshot : Closeable {
    val owner: Closeable
    val target: Any
    // Tells which cache type owner and target belong to
    val kind: Int
    /**
     * Sets kind to 1 for DiskCache with DiskEntry; any kind other than 0 takes this path in both
     * methods.
     */
    constructor(snapshot: DiskCache, entry: DiskEntry) {
        this.kind = 1
        this.owner = snapshot
        this.target = entry
    }
    constructor(snapshot: IsCustomRateUsQuizEnabled, entry: DefinitionModuleKeys) {
        this.kind = 0
        this.owner = snapshot
        this.target = entry
    }

    var closed = false
    fun getSource(index: Int): ImageCacheConstants {
        when (this.kind) {
            0 -> {
                val entry = this.target as DefinitionModuleKeys
                check(!this.closed) { "snapshot is closed" }
                return entry.files.get(index)
            }

            else -> {
                val entry = this.target as DiskEntry
                check(!this.closed) { "snapshot is closed" }
                return entry.files.get(index)
            }
        }
    }


    override fun close() {
        when (this.kind) {
            0 -> {
                if (closed) return
                closed = true
                val snapshot = this.owner as IsCustomRateUsQuizEnabled
                // This branch synchronizes on the owner object itself, whereas the DiskCache
                // branch synchronizes on its lock field.
                synchronized(snapshot) {
                    val entry = this.target as DefinitionModuleKeys
                    entry.openSnapshots--
                    if (entry.openSnapshots == 0 && entry.pendingRemoval) {

                        snapshot.removeEntry(entry)
                    }
                }
            }

            else -> {
                if (closed) return
                closed = true
                val snapshot = this.owner as DiskCache
                synchronized(snapshot.lock) {
                    val entry = this.target as DiskEntry
                    entry.openSnapshots--
                    if (entry.openSnapshots == 0 && entry.pendingRemoval) {
                        snapshot.removeEntry(entry)
                    }
                }
            }
        }
    }
}
