package app.sylalio.push

import android.os.Handler

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import unnamed.UpdateHandlers
import util.InboxEvent

class JsonResponseHandler(
    val kind: Int,
    val owner: Any
) : y90.a0_2 {
    /**
     * The kind value chosen at construction decides how owner is cast; a mismatched owner fails
     * with ClassCastException.
     */
    override fun a(jsonObject: JSONObject) {
        when (kind) {
            // Counts one finished request as a success toward the manager's pending total.
            0 -> (owner as IterableUserManager).finishRequest(Result.success(Unit))

            1 -> {
                val manager = owner as y90.u_2
                InboxEvent.debug("IterableEmbeddedManager", "Got response from network call to get embedded messages")
                try {
                    val currentIds = manager.e
                    val ids = ArrayList<Long>()
                    val placementsArray: JSONArray? =
                        jsonObject.optJSONArray("placements")
                    val handlers = manager.i
                    if (placementsArray != null) {
                        // An empty placements array clears all stored messages; a missing array
                        // leaves them untouched and treats every known id as removed.
                        if (placementsArray.length() == 0) {
                            manager.d = LinkedHashMap()
                            if (currentIds.isNotEmpty()) {
                                val iterator = handlers.iterator()
                                if (iterator.hasNext()) {
                                    UpdateHandlers.notifyHandler(iterator.next())
                                    InboxEvent.v("IterableEmbeddedManager", "Calling updateHandler")
                                    // Once a handler is notified this branch always throws, so the
                                    // ids in e are not replaced.
                                    throw NullPointerException()
                                }
                            }
                        } else {
                            val length = placementsArray.length()
                            for (index in 0..<length) {
                                val placementJson = placementsArray.optJSONObject(index)
                                val placement = t50.w_2.g(placementJson)
                                val placementId = placement.a
                                val messages = placement.b
                                ids.add(placementId)
                                // Stores messages per placement id, replacing whatever that id
                                // held.
                                manager.d(placementId, messages)
                            }
                        }
                    }

                    // Placements known before but missing from this response
                    val removedIds = currentIds.subtract(ids.toSet())
                    // Nothing was removed, so the new id list is stored and no handler is called.
                    if (removedIds.isEmpty()) {
                        manager.e = ids
                        return
                    }
                    removedIds.forEach { obsoletePlacementId ->
                        manager.d.remove(obsoletePlacementId)
                    }
                    val iterator = handlers.iterator()
                    if (!iterator.hasNext()) {
                        manager.e = ids
                        return
                    }
                    UpdateHandlers.notifyHandler(iterator.next())
                    InboxEvent.v("IterableEmbeddedManager", "Calling updateHandler")
                    // With at least one handler present this path always throws, leaving e as the
                    // old id list.
                    throw NullPointerException()
                } catch (e: JSONException) {
                    // Malformed placement JSON is logged only; stored state stays as it was before
                    // the failure.
                    InboxEvent.w("IterableEmbeddedManager", e.toString())
                }
            }

            else -> {
                val request = owner as y90.n_2
                val handler: Handler = y90.k1_2.c
                try {
                    // Retries the request with every original field kept except the auth token.
                    val newAuthToken = jsonObject.getString("newAuthToken")
                    val updatedRequest = y90.n_2(request.a, request.b, request.c, request.d, newAuthToken, request.g)
                    val task = y90.k1_2()
                    task.execute(updatedRequest)
                } catch (e: JSONException) {
                    // A response without newAuthToken is dropped with no retry.
                    e.printStackTrace()
                }
            }
        }
    }
}
