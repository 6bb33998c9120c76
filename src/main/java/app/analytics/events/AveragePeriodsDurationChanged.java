/*
 * Defines an analytics event type; the static constant is built with
 * "averagePeriodsDurationChanged", which the constructor forwards unchanged to AnalyticsEvent.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class AveragePeriodsDurationChanged extends AnalyticsEvent {

    public static final AveragePeriodsDurationChanged averagePeriodsDurationChanged = new AveragePeriodsDurationChanged("averagePeriodsDurationChanged");

  public AveragePeriodsDurationChanged(String analyticsName) {
    super(analyticsName);
  }
}
