package app.sylalio.android.analytics.events

import analytics.events.AnalyticsEvent

/** The home feed's consultations banner pressed; its "bannerType" names the banner (tracking.AttributeBuilder). */
object ConsultationsBannerPressed : AnalyticsEvent("consultationsBannerPressed")
