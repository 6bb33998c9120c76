package app.analytics.tracking

import analytics.events.TrackedEvent
import app.analytics.provider.ProviderIterator
import app.analytics.provider.parameters

/** The shared dispatch of a tracked event: it goes on as the event with its own parameters. */
fun ProviderIterator.on(event: TrackedEvent) = onTrackEvent(event, event.parameters())
