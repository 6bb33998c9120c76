package com.iterable.iterableapi;

/**
 * Stand-in for Iterable's IterableEmbeddedUpdateHandler (com.iterable:iterableapi is not served by
 * the registry): told when the embedded messages change.
 */
public interface IterableEmbeddedUpdateHandler {
    void onMessagesUpdated();
}
