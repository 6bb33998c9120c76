package com.iterable.iterableapi;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for Iterable's IterableEmbeddedPlacement (com.iterable:iterableapi is not served by the
 * registry): a placement id and its messages, read from a placement's JSON.
 */
public class IterableEmbeddedPlacement {
    public final long placementId;
    public final List<IterableEmbeddedMessage> messages;

    public IterableEmbeddedPlacement(long placementId, List<IterableEmbeddedMessage> messages) {
        this.placementId = placementId;
        this.messages = messages;
    }

    public static IterableEmbeddedPlacement fromJSONObject(JSONObject json) {
        List<IterableEmbeddedMessage> messages = new ArrayList<>();
        JSONArray array = json.optJSONArray("embeddedMessages");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject message = array.optJSONObject(i);
                if (message != null) {
                    messages.add(new IterableEmbeddedMessage(message));
                }
            }
        }
        return new IterableEmbeddedPlacement(json.optLong("placementId"), messages);
    }
}
