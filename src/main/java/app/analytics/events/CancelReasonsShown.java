/*
 * Defines an analytics event type with a shared constant named "cancelReasonsShown" and value
 * methods that ignore that name.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class CancelReasonsShown extends AnalyticsEvent {

    public static final CancelReasonsShown cancelReasonsShown = new CancelReasonsShown("cancelReasonsShown");

    /**
     * Any two CancelReasonsShown objects are equal whatever names they hold, which keeps the fixed
     * hashCode below consistent with equals.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof CancelReasonsShown)) return false;
    return true;
    }

    @Override
    public final int hashCode() {
        return -1585948419;
    }

    @Override
    public final String toString() {
        return "CancelReasonsShown";
    }

  public CancelReasonsShown(String analyticsName) {
    super(analyticsName);
  }
}
