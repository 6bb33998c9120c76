/*
 * Collects a RemoteCall, features, auto-resolve flag and version, then builds a BuiltApiMethod;
 * build throws IllegalStateException when no call was set.
 */
package app.api.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.Preconditions;

/**
 * A builder for {@link BuiltApiMethod} instances.
 */
public final class RemoteCallBuilder {

  public RemoteCall call;
  public Feature[] features;
  public boolean autoResolve;
  public int version;

  public final BuiltApiMethod build() {
    Preconditions.checkState(call != null, "execute parameter required");
    return new BuiltApiMethod(this, features, autoResolve, version);
  }
}
