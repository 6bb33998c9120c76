/*
 * Opens MainActivity in a new task when an Iterable action arrives. If checkSynoRa saves a
 * cancellation flow from the push payload, the activity opens with no data. Otherwise the action's
 * data is parsed as the intent URI, which stays null if parsing throws.
 */
package app.sylalio.push

import android.content.Intent
import android.net.Uri
import com.iterable.iterableapi.IterableActionContext

import app.sylalio.android.presentation.MainActivity

class OpenMainActivityJob(
    private val manager: IterableUserManager,
    private val source: IterableActionContext
) {
    suspend operator fun invoke() {
        val safeUri: Uri? = if (IterableUserManager.checkSynoRa(manager = manager, bundle = manager.iterableApi.payloadData)) {
            null
        } else {
            val deeplinkUrl = source.action
                .data
            runCatching {
                Uri.parse(deeplinkUrl)
            }.getOrNull()
        }
        Intent(manager.context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = safeUri
        }.also {
            manager.context.startActivity(it)
        }
    }
}
