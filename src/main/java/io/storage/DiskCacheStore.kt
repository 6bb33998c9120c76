package io.storage

import coil.disk.DiskCache
import java.io.Closeable
import okio.FileSystem
import okio.Path

/**
 * The image loader's disk cache as data.cache.DiskCacheInterceptor opens it: its entries ([cache]) and
 * the file system their files are read and written through.
 */
class DiskCacheStore(val cache: StorageBackend, val fileSystem: FileSystem) : StorageSession {
    constructor(diskCache: DiskCache) : this(StorageBackend(diskCache), diskCache.fileSystem)
}

/**
 * The disk cache's entries by name, over Coil's disk cache: a snapshot of a stored entry ([get]) or an
 * editor of one ([edit]). A snapshot is turned into an editor of its entry under [lock].
 */
class StorageBackend(private val diskCache: DiskCache) {
    val lock = Any()

    fun get(key: String): StorageSnapshot? =
        diskCache.openSnapshot(key)?.let { StorageSnapshot(this, StorageEntry(key), it) }

    fun edit(key: String): StorageFileEditor? =
        diskCache.openEditor(key)?.let { StorageFileEditor(this, StorageEntry(key), it) }
}

/** An entry of the disk cache, under its [key]. */
class StorageEntry(val key: String)

/** A stored entry's files, readable until closed: file 0 its metadata, file 1 its data. */
class StorageSnapshot(
    val owner: Any,
    val entry: Any,
    private val snapshot: DiskCache.Snapshot,
) : Closeable {
    fun file(index: Int): Path = if (index == 0) snapshot.metadata else snapshot.data

    override fun close() {
        snapshot.close()
    }
}

/** An edit of an entry's files (file 0 its metadata, file 1 its data), committed or aborted. */
class StorageFileEditor(
    private val owner: StorageBackend,
    private val entry: StorageEntry,
    private val editor: DiskCache.Editor,
) {
    fun file(index: Int): Path = if (index == 0) editor.metadata else editor.data

    /** Commits the edit and opens a snapshot of what it wrote (null when the entry can't be read). */
    fun commitAndGet(): StorageSnapshot? =
        editor.commitAndOpenSnapshot()?.let { StorageSnapshot(owner, entry, it) }

    fun abort() {
        editor.abort()
    }
}

/** A snapshot of the disk cache handed around as closeable storage. */
class DiskSnapshotSource(val snapshot: StorageSnapshot) : CloseableStorage {
    override fun close() {
        snapshot.close()
    }
}

/** An open edit of the disk cache: [editor] writes the entry's files, [commitAndGet] ends it. */
class StorageEditor(val editor: StorageFileEditor) {
    fun commitAndGet(): DiskSnapshotSource? = editor.commitAndGet()?.let { DiskSnapshotSource(it) }
}
