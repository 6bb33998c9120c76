/*
 * Thin subclass that passes its HttpClient straight to CoroutineBase.
 */
package coroutine;

import app.billing4.CoroutineBase;
import io.ktor.client.HttpClient;

public final class CoroutineWrapper extends CoroutineBase {
    public CoroutineWrapper(HttpClient accountStore) {
        super(accountStore);
    }
}
