package com.iterable.iterableapi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Iterable's IterableEmbeddedManager (com.iterable:iterableapi is not served by the
 * registry): the embedded messages kept per placement, the placement ids last received, and the
 * handlers told of updates. It fetches nothing.
 */
public class IterableEmbeddedManager {
    public Map<Long, List<IterableEmbeddedMessage>> localMessages = new LinkedHashMap<>();
    public List<Long> localPlacementIds = new ArrayList<>();
    public final List<IterableEmbeddedUpdateHandler> updateHandleListeners = new ArrayList<>();

    public void updateLocalMessageMap(long placementId, List<IterableEmbeddedMessage> messages) {
        localMessages.put(placementId, messages);
    }
}
