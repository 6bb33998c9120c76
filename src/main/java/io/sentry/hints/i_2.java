package io.sentry.hints;

import kotlin.coroutines.CoroutineContext;

import sentry.coroutine.AbstractCoroutineElement;

/**
 * The key under which an {@link AbstractCoroutineElement} sits in a coroutine context.
 */
public final class i_2 implements CoroutineContext.Key<AbstractCoroutineElement> {
}
