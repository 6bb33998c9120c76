package app.insight

import app.event.EventMarker

/** The insight use case over the insight repository (app.di's FactoryDispatcher case 19). */
class InsightUseCase(val insightRepository: EventMarker)
