package localization

import com.lokalise.sdk.LokaliseCallback
import io.github.aakira.napier.Napier

/** Logs each new translation bundle Lokalise switches to. */
class LokaliseUpdateCallback : LokaliseCallback {
    override fun onUpdated(oldBundleId: Long, newBundleId: Long) {
        Napier.i("Lokalise bundle updated: $oldBundleId -> $newBundleId", tag = "Lokalise")
    }
}
