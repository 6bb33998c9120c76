/*
 * Defines a BaseSourcedEvent subtype whose shared constant is named "rateUsContactWindowOpened".
 */
package app.analytics.events;

public final class RateUsContactWindowOpened extends BaseSourcedEvent {

    public static final RateUsContactWindowOpened rateUsContactWindowOpened = new RateUsContactWindowOpened("rateUsContactWindowOpened");

    /**
     * Equality depends only on the class: every instance equals every other and hashes to the same
     * fixed value, names ignored.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof RateUsContactWindowOpened)) return false;
    return true;
    }

    @Override
    public final int hashCode() {
        return 2037698819;
    }

    @Override
    public final String toString() {
        return "RateUsContactWindowOpened";
    }

  public RateUsContactWindowOpened(String analyticsName) {
    super(analyticsName);
  }
}
