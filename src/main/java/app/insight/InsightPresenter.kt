package app.insight

import app.event.EventMarker

/** The insight screen's presenter over the insight repository (app.di's FactoryDispatcher case 18). */
class InsightPresenter(val insightRepository: EventMarker)
