/*
 * Maps each banner type ordinal to a consultation entry and to one of three caller callbacks: 0
 * runs onConsultationsStart, 1 and 2 pass Activated or NewMessage to openConsultations, and 3 runs
 * onConsultationsIntro. The item must be a ConsultationsBannerItem, or the cast throws before
 * anything runs. The analytics event is sent only after the callback returns, so a callback that
 * throws leaves the press unrecorded.
 */
package app.ui.home

import app.sylalio.android.analytics.events.ConsultationsBannerPressed
import shared.trackEvent
import app.consultation.ConsultationSource as ConsultationEntry
import app.home2.DashboardViewModel
import feed.ConsultationsBannerItem
import feed.HomeFeedItem
import tracking.AttributeBuilder

/**
 * Click handler of the consultations banner: picks the callback that fits the
 * banner type, then reports the press.
 */
class BannerVisibilityAction(
    val item: HomeFeedItem,
    val onConsultationsStart: () -> Unit,
    val onConsultationsIntro: () -> Unit,
    val openConsultations: (ConsultationEntry) -> Unit,
    val viewModel: DashboardViewModel,
) : Function0<Unit> {

    override fun invoke() {
        val banner = item as ConsultationsBannerItem
        // Both switches go by ordinal, so reordering the banner type's constants changes the
        // mapping. An ordinal above 3 throws before any callback runs or any event is sent.
        val entry = when (banner.bannerType.ordinal) {
            0 -> ConsultationEntry.Onboarding
            1 -> ConsultationEntry.Activated
            2 -> ConsultationEntry.NewMessage
            3 -> ConsultationEntry.Onboarding
            else -> throw NoWhenBranchMatchedException()
        }

        when (banner.bannerType.ordinal) {
            0 -> onConsultationsStart()
            1 -> openConsultations(entry)
            2 -> openConsultations(entry)
            3 -> onConsultationsIntro()
            else -> throw NoWhenBranchMatchedException()
        }

        val bannerType = banner.bannerType
        trackEvent(viewModel.analytics, ConsultationsBannerPressed, AttributeBuilder(12, bannerType))
    }
}
