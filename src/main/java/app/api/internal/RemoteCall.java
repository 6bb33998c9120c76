package app.api.internal;

import com.google.android.gms.common.api.Api;

/**
 * A remote call operation.
 */
public interface RemoteCall {
  /**
   * Implementations complete the given result object with the outcome of the call.
   */
  void invoke(Api.AnyClient client, Object result);
}
