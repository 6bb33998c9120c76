/*
 * Suspending config fetch plus accessors for the enabled flag, timeout and sampling rate; the
 * boxed return types allow null.
 */
package session.config;

import kotlin.coroutines.Continuation;

public interface RemoteConfigValues {
    Object fetchConfig(Continuation continuation);

    Boolean isRemoteEnabled();

    kotlin.time.Duration getTimeout();

    Double getSamplingRate();
}
