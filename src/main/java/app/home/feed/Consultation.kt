/*
 * Consultation feed entry with banner type; fixed id "consultation" shared by every instance.
 */
package app.home.feed

internal data class Consultation(
    val userName: String,
    val isOnboardingCompleted: Boolean,
    val unreadMessageCount: Int,
    val consultationsBannerType: ConsultationsBannerType,
) : FeedItem("consultation")
