package sentry.coroutine;

import io.sentry.hints.i_2;
import kotlin.coroutines.AbstractCoroutineContextElement;
import rd0.i2_2;

/**
 * Coroutine context element that shares one static KEY across all subclasses.
 */
public abstract class AbstractCoroutineElement extends AbstractCoroutineContextElement implements i2_2 {
    public static final i_2 KEY = new i_2();

    protected AbstractCoroutineElement() {
        super(null);
    }
}
