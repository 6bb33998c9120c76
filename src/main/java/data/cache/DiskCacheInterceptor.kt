/*
 * Puts a disk cache in front of the later steps of the handler chain. It serves a stored file when
 * reading is allowed and an entry exists. Otherwise it proceeds, copies any fetched raw source
 * into the cache and hands back a source read from the stored file. Read and write errors are only
 * logged, so the load continues as a miss or returns the fetched result as is. Entries are
 * addressed by the SHA-256 hex of the UTF-8 key, and their data lives in file 1.
 */
package data.cache

import app.caching.CacheKind
import app.keys.ImageOptions
import app.loader.ImageLoaderCore
import app.loading.ClearRequest
import app.loading.DataSource
import app.loading.SourceResult
import app.loading.StartFromDiskCommand
import app.logimpl.ImageLoaderUtils
import app.logging.logDebug
import app.logging.logWarning
import io.storage.CloseableStorage
import io.storage.DiskCacheStore
import io.storage.DiskSnapshotSource
import io.storage.StorageBackend
import io.storage.StorageEditor
import io.storage.StorageEntry
import io.storage.StorageSession
import okio.BufferedSource
import okio.ByteString.Companion.encodeUtf8
import okio.buffer

internal class DiskCacheInterceptor(diskCache: () -> StorageSession) : CacheEntryHandler {

    /**
     * The storage session is created only on first access, so a request without a disk key never
     * opens it.
     */
    private val diskCache = lazy(diskCache)

    override suspend fun loadEntry(entry: CacheEntry): ClearRequest {
        val request = entry.request
        val options = entry.getOptions()

        val logger = (entry.helper.imageLoader as ImageLoaderCore).logger
        // A null key skips this step entirely, with no read and no write.
        val cacheKey = entry.getComponents().key(request.data, options, CacheKind.Disk)
            ?: return entry.proceed(request)

        var snapshotValue: CloseableStorage? = null
        var exception: Throwable? = null
        try {
            if (options.diskCachePolicy.readEnabled) {
                val store = diskCache.value as DiskCacheStore
                snapshotValue = store.cache.get(cacheKey.encodeUtf8().sha256().hex())
                    ?.let { DiskSnapshotSource(it) }
            }
        } catch (throwable: Throwable) {
            exception = throwable
        }

        if (exception != null) {
            logger.logWarning("DiskCacheInterceptor", request.data, exception) {
                "Failed to read from the disk cache."
            }
        }

        if (snapshotValue != null) {
            logger.logDebug("DiskCacheInterceptor", request.data) { "Read from the disk cache." }
            val snapshot = (snapshotValue as DiskSnapshotSource).snapshot
            // The buffered source is opened before the snapshot is closed, and the result is
            // marked as coming from disk with empty fields.
            val savedSource = (diskCache.value as DiskCacheStore).fileSystem.source(snapshot.file(1)).buffer()
            snapshot.close()
            return SourceResult(savedSource, DataSource.Disk, emptyMap())
        }

        if (!request.cacheOnly) {
            entry.emit2(StartFromDiskCommand.instance)
        }

        val result = entry.proceed(request)
        if (result is SourceResult) {
            var writeException: Throwable? = null
            try {
                // A peek is written, so the fetched source's own data is not consumed. If caching
                // fails, the original result can still be returned intact.
                snapshotValue = writeToDiskCache(options, cacheKey, snapshotValue, result.source.peek())
            } catch (throwable: Throwable) {
                writeException = throwable
                snapshotValue = null
            }

            if (writeException != null) {
                logger.logWarning("DiskCacheInterceptor", request.data, writeException) {
                    "Failed to write to the disk cache."
                }
            }

            // writeAll drained a peek of the fetched source; the fetched source is closed and the
            // data is read back from the cache file.
            // The original data source and fields are kept.
            if (snapshotValue != null) {
                logger.logDebug("DiskCacheInterceptor", request.data) { "Wrote to the disk cache." }
                val snapshot = (snapshotValue as DiskSnapshotSource).snapshot
                val savedSource = (diskCache.value as DiskCacheStore).fileSystem.source(snapshot.file(1)).buffer()
                snapshot.close()
                ImageLoaderUtils.closeQuietly(result.source)
                return SourceResult(savedSource, result.dataSource, result.fields)
            }
        }

        // Reached for a non-source result, a failed write, or a write that was disabled or got no
        // editor.
        return result
    }

    private fun writeToDiskCache(
        options: ImageOptions,
        key: String,
        snapshotValue: CloseableStorage?,
        source: BufferedSource,
    ): DiskSnapshotSource? {
        // The passed snapshot is closed here, because the caller replaces its reference with the
        // null returned.
        if (!options.diskCachePolicy.writeEnabled) {
            snapshotValue?.let { ImageLoaderUtils.closeQuietly(it) }
            return null
        }

        // Edit the existing snapshot's entry if there is one, else open an editor for the key.
        val reopened = if (snapshotValue != null) {
            val snapshot = (snapshotValue as DiskSnapshotSource).snapshot
            val backend = snapshot.owner as StorageBackend
            // Holding the backend's lock across the close and the edit means no other holder of
            // that lock runs between them.
            val lruEditor = synchronized(backend.lock) {
                snapshot.close()
                backend.edit((snapshot.entry as StorageEntry).key)
            }
            lruEditor?.let { StorageEditor(it) }
        } else {
            null
        }
        // When neither route yields an editor, the write is skipped and null is returned.
        val editor = reopened
            ?: (diskCache.value as DiskCacheStore).cache.edit(key.encodeUtf8().sha256().hex())
                ?.let { StorageEditor(it) }
            ?: return null

        try {
            (diskCache.value as DiskCacheStore).fileSystem.sink(editor.editor.file(1)).buffer().use { sink ->
                sink.writeAll(source)
            }
            return editor.commitAndGet()
        } catch (e: Exception) {
            try {
                // Abort failures are swallowed, so the write error is the one rethrown to the
                // caller, which logs it.
                editor.editor.abort()
            } catch (_: Exception) {
            }
            throw e
        } finally {
            // The peeked source is closed on every path out of the write.
            ImageLoaderUtils.closeQuietly(source)
        }
    }
}
