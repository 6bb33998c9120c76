/*
 * An Iterable success handler whose behavior depends on kind. Kind 0 completes a request on an
 * IterableUserManager. Kind 1 applies a fetched embedded-messages response to an
 * IterableEmbeddedManager. Any other kind resends an IterableApiRequest with a new auth token
 * taken from the response. The owner is cast to the type that matches kind, so a mismatched pair
 * throws ClassCastException.
 */
package app.sylalio.push

import android.os.Handler

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import com.iterable.iterableapi.IterableApiRequest
import com.iterable.iterableapi.IterableEmbeddedManager
import com.iterable.iterableapi.IterableEmbeddedPlacement
import com.iterable.iterableapi.IterableHelper
import com.iterable.iterableapi.IterableLogger as InboxEvent
import com.iterable.iterableapi.IterableRequestTask

class JsonResponseHandler(
    val kind: Int,
    val owner: Any
) : IterableHelper.SuccessHandler {
    override fun onSuccess(jsonObject: JSONObject) {
        when (kind) {
            0 -> (owner as IterableUserManager).finishRequest(Result.success(Unit))

            1 -> {
                val manager = owner as IterableEmbeddedManager
                InboxEvent.d("IterableEmbeddedManager", "Got response from network call to get embedded messages")
                try {
                    // These are the ids known before this response; they are compared with the new
                    // ids below to find placements that were dropped.
                    val currentIds = manager.localPlacementIds
                    val ids = ArrayList<Long>()
                    val placementsArray: JSONArray? =
                        jsonObject.optJSONArray("placements")
                    val handlers = manager.updateHandleListeners
                    // A response without "placements" leaves ids empty, so every previously known
                    // placement counts as removed below.
                    if (placementsArray != null) {
                        // An empty array clears all local messages, and here listeners are called
                        // only if there were placements before.
                        if (placementsArray.length() == 0) {
                            manager.localMessages = LinkedHashMap()
                            if (currentIds.isNotEmpty()) {
                                val iterator = handlers.iterator()
                                while (iterator.hasNext()) {
                                    iterator.next().onMessagesUpdated()
                                    InboxEvent.v("IterableEmbeddedManager", "Calling updateHandler")
                                }
                            }
                        } else {
                            // Each placement's messages go through updateLocalMessageMap and its
                            // id is recorded; for example, a response with placements 3 and 5
                            // gives ids [3, 5].
                            val length = placementsArray.length()
                            for (index in 0..<length) {
                                val placementJson = placementsArray.optJSONObject(index)
                                val placement = IterableEmbeddedPlacement.fromJSONObject(placementJson)
                                val placementId = placement.placementId
                                val messages = placement.messages
                                ids.add(placementId)
                                manager.updateLocalMessageMap(placementId, messages)
                            }
                        }
                    }

                    // Placements known before but missing from this response
                    val removedIds = currentIds.subtract(ids.toSet())
                    // No placement disappeared, for example before {3, 5} and now {3, 5, 7}. The
                    // new ids are stored, and no listener is called from this point.
                    if (removedIds.isEmpty()) {
                        manager.localPlacementIds = ids
                        return
                    }
                    // For example, before {3, 5} and now {5}, so placement 3's messages are
                    // dropped from localMessages.
                    removedIds.forEach { obsoletePlacementId ->
                        manager.localMessages.remove(obsoletePlacementId)
                    }
                    val iterator = handlers.iterator()
                    // With no listeners registered, only the id list is updated.
                    if (!iterator.hasNext()) {
                        manager.localPlacementIds = ids
                        return
                    }
                    while (iterator.hasNext()) {
                        iterator.next().onMessagesUpdated()
                        InboxEvent.v("IterableEmbeddedManager", "Calling updateHandler")
                    }
                    // Every handler is notified, then the new id list is stored.
                    manager.localPlacementIds = ids
                } catch (e: JSONException) {
                    InboxEvent.w("IterableEmbeddedManager", e.toString())
                }
            }

            else -> {
                val request = owner as IterableApiRequest
                val handler: Handler = IterableRequestTask.handler
                try {
                    // getString throws JSONException when "newAuthToken" is absent; that exception
                    // is only printed, so no request is resent.
                    val newAuthToken = jsonObject.getString("newAuthToken")
                    // This is a copy of the original request in which every field is kept except
                    // the auth token.
                    val updatedRequest = IterableApiRequest(request.apiKey, request.resourcePath, request.json, request.requestType, newAuthToken, request.legacyCallback)
                    val task = IterableRequestTask()
                    task.execute(updatedRequest)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
