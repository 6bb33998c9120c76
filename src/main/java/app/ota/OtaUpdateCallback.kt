/*
 * Receives over-the-air translation update outcomes from the Lokalise SDK and only logs them:
 * debug level for success or no update, error level for failures.
 */
package app.ota

import app.log.Logger

import com.lokalise.sdk.ota.LokaliseOtaUpdateCallback
import com.lokalise.sdk.ota.LokaliseOtaUpdateErrorType

internal class OtaUpdateCallback : LokaliseOtaUpdateCallback {
    override fun onUpdated(oldVersion: Long, newVersion: Long) {
        Logger.debugLazy(null) { "Update successful: $oldVersion -> $newVersion" }
    }

    override fun onUpdateFailed(error: LokaliseOtaUpdateErrorType) {
        // As an expression over the enum, this when must cover every constant, so a new SDK error
        // type stops it compiling.
        val errorTypeString = when (error) {
            LokaliseOtaUpdateErrorType.UNKNOWN_HOST -> "UNKNOWN_HOST"
            LokaliseOtaUpdateErrorType.TIMEOUT -> "TIMEOUT"
            LokaliseOtaUpdateErrorType.OTHER -> "OTHER"
        }
        Logger.errorLazy(null) { "OTA update failed: $errorTypeString" }
    }

    override fun onUpdateFailedNotEnoughSpace() {
        Logger.errorLazy(null) { "OTA update failed: Not enough space" }
    }

    override fun onUpdateNotNeeded() {
        Logger.debugLazy(null) { "No update is needed" }
    }
}
