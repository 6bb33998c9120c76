package coroutine;

import app.billing4.CoroutineBase;
import app.connectivity.check.AccountStore;

/**
 * Adds nothing to CoroutineBase beyond passing the account store up.
 */
public final class CoroutineWrapper extends CoroutineBase {
    public CoroutineWrapper(AccountStore accountStore) {
        super(accountStore);
    }
}
