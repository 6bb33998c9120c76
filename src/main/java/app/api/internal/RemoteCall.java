package app.api.internal;

import client.ApiClient;

/**
 * A remote call operation.
 */
public interface RemoteCall {
  /**
   * Implementations complete the given result object with the outcome of the call.
   */
  void invoke(ApiClient client, Object result);
}
