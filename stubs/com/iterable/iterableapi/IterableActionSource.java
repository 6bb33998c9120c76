package com.iterable.iterableapi;

/**
 * Stand-in for Iterable's IterableActionSource (com.iterable:iterableapi is not served by the
 * registry): where an action came from.
 */
public enum IterableActionSource {
    PUSH,
    APP_LINK,
    IN_APP,
    EMBEDDED,
}
