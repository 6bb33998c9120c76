/*
 * Coroutine scope and Closeable that exposes its configuration, its supported feature set and a
 * suspending execute for request data.
 */
package app.engine;

import java.io.Closeable;
import java.util.Set;

import httpclient.HttpRequestData;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public interface HttpEngine extends CoroutineScope, Closeable {
    EngineConfig getConfig();

    Set getFeatures();

    Object execute(HttpRequestData requestData, Continuation continuation);
}
