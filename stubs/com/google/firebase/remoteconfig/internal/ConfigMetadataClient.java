package com.google.firebase.remoteconfig.internal;

/**
 * Stand-in for Remote Config's ConfigMetadataClient, which keeps the fetch and realtime settings and backoff (com.google.firebase:firebase-config is
 * not served by the registry): a type only, which androidx.work.scheduling.WorkManagerHelper's copy of
 * ConfigRealtimeHandler takes and hands on to ConfigRealtimeHttpClient.
 */
public class ConfigMetadataClient {
}
