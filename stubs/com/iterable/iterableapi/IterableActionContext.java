package com.iterable.iterableapi;

/**
 * Stand-in for Iterable's IterableActionContext (com.iterable:iterableapi is not served by the
 * registry): the action being run and where it came from.
 */
public class IterableActionContext {
    public final IterableAction action;
    public final IterableActionSource source;

    public IterableActionContext(IterableAction action, IterableActionSource source) {
        this.action = action;
        this.source = source;
    }
}
