package app.promoaccess.timer

import app.promoaccess.api.PromoTimer

/** The PromoTimer that app.di.ModuleLoader's AccountDefinitions(11) builds. */
class PromoTimerImpl : PromoTimer
