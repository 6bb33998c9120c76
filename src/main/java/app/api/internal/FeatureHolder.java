package app.api.internal;

import common.ErrorStatus;
import com.google.android.gms.common.internal.Preconditions;

public final class FeatureHolder {
  public final ErrorStatus feature;

  public final int requiredVersion;

  /**
   * @param feature         Must not be null.
   * @param requiredVersion The version to hold.
   */
  public FeatureHolder(ErrorStatus feature, int requiredVersion) {
    // Rejects a null feature at construction rather than on later use.
    Preconditions.checkNotNull(feature);
    this.feature = feature;
    this.requiredVersion = requiredVersion;
  }
}
