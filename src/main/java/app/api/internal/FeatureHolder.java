package app.api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

public final class FeatureHolder {
  public final ConnectionResult feature;

  public final int requiredVersion;

  /**
   * @param feature         Must not be null.
   * @param requiredVersion The version to hold.
   */
  public FeatureHolder(ConnectionResult feature, int requiredVersion) {
    // Rejects a null feature at construction rather than on later use.
    Preconditions.checkNotNull(feature);
    this.feature = feature;
    this.requiredVersion = requiredVersion;
  }
}
