package app.api.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import api.StatusCallback;
import pending.PendingStatusResult;

/**
 * Stops tracking a pending result in the registry once its status is delivered.
 */
public final class PendingResultRemover implements StatusCallback {
  /** The registry to update. */
  public final EntryRegistry registry;
  /** The BasePendingResult to remove. */
  public final BasePendingResult pendingResult;

  /**
   * Removes the given {@link BasePendingResult} from the given {@link EntryRegistry} when notified
   * of the result.
   */
  public PendingResultRemover(EntryRegistry apiContext, PendingStatusResult basePendingResult) {
    this.registry = apiContext;
    this.pendingResult = basePendingResult;
  }

  @Override
  public final void onStatus(Status status) {
    // Removes only from primitiveConstructors; the same registry tracks completion sources in
    // primitiveWrappers.
    this.registry.primitiveConstructors.remove(this.pendingResult);
  }
}
