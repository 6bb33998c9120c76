package app.api.internal;

import common.FeatureInfo;
import preconditions.ContentSlot;

/**
 * A builder for {@link BuiltApiMethod} instances.
 */
public final class RemoteCallBuilder {

  /**
   * Must be set before build, which otherwise fails its state check.
   */
  public RemoteCall call;
  public FeatureInfo[] features;
  public boolean autoResolve;
  public int version;

  public final BuiltApiMethod build() {
    // The builder itself is handed to BuiltApiMethod along with the copied settings.
    ContentSlot.checkState("execute parameter required", call != null);
    return new BuiltApiMethod(this, features, autoResolve, version);
  }
}
