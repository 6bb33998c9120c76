/*
 * Abstract AnalyticsEvent base that adds a source field, set to the literal "source" in every
 * instance.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public abstract class SourcedEvent extends AnalyticsEvent {
  public final String source;

  public SourcedEvent(String eventName) {
    super(eventName);
    source = "source";
  }
}
