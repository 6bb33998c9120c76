/*
 * Defines a BaseSourcedEvent subtype whose shared constant is named "rateUsContactSubmitted".
 */
package app.analytics.events;

public final class RateUsContactSubmitted extends BaseSourcedEvent {

    public static final RateUsContactSubmitted rateUsContactSubmitted = new RateUsContactSubmitted("rateUsContactSubmitted");

    /**
     * Equality depends only on the class: every instance equals every other and hashes to the same
     * fixed value, names ignored.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof RateUsContactSubmitted)) return false;
    return true;
    }

    @Override
    public final int hashCode() {
        return 829739185;
    }

    @Override
    public final String toString() {
        return "RateUsContactSubmitted";
    }

  public RateUsContactSubmitted(String analyticsName) {
    super(analyticsName);
  }
}
