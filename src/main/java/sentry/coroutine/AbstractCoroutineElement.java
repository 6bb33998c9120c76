/*
 * Base for coroutine context elements that all register under the one shared key, so a context
 * holds at most one of them at a time.
 */
package sentry.coroutine;

import io.sentry.hints.i_2;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.ThreadContextElement;

public abstract class AbstractCoroutineElement extends AbstractCoroutineContextElement implements ThreadContextElement {
    public static final i_2 KEY = new i_2();

    protected AbstractCoroutineElement() {
        super(KEY);
    }
}
