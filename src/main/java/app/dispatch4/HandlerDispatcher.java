/*
 * Abstract base for a main coroutine dispatcher that also supports delays.
 */
package app.dispatch4;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class HandlerDispatcher extends MainCoroutineDispatcher implements Delay {
}
