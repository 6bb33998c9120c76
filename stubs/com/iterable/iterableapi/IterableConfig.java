package com.iterable.iterableapi;

/**
 * Stand-in for Iterable's IterableConfig (com.iterable:iterableapi is not served by the registry):
 * only the push integration name the app reads.
 */
public class IterableConfig {
    public String pushIntegrationName;
}
