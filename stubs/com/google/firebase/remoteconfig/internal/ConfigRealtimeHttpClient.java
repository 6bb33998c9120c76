package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsApi;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Stand-in for Remote Config's realtime client (com.google.firebase:firebase-config is not served
 * by the registry): the stream of template updates to the listeners, opened only once a listener
 * is added. There is no Firebase project here, so no stream opens and no update reaches the
 * listeners (the handler's own set).
 */
public class ConfigRealtimeHttpClient {
    public ConfigRealtimeHttpClient(FirebaseApp firebaseApp, FirebaseInstallationsApi firebaseInstallations, ConfigFetchHandler configFetchHandler, ConfigCacheClient activatedCache, Context context, String namespace, Set listeners, ConfigMetadataClient metadataClient, ScheduledExecutorService scheduledExecutorService) {
    }
}
