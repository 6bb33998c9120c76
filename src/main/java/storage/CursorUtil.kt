package storage

import android.app.DownloadManager
import android.content.Context

/** Looks up the app's downloads in the system download manager. */
object CursorUtil {
    /** Whether the file at [url] has been downloaded to the device. */
    fun isDownloaded(context: Context, url: String): Boolean {
        val downloadManager = context.getSystemService(DownloadManager::class.java) ?: return false
        val query = DownloadManager.Query().setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL)
        downloadManager.query(query)?.use { cursor ->
            val uriColumn = cursor.getColumnIndex(DownloadManager.COLUMN_URI)
            while (cursor.moveToNext()) {
                if (cursor.getString(uriColumn) == url) return true
            }
        }
        return false
    }
}
