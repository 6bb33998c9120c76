/*
 * Plain consultation data, not a feed item, including an access flag.
 */
package app.home.feed

internal data class ConsultationInfo(
    val hasConsultationAccess: Boolean,
    val userName: String,
    val isOnboardingCompleted: Boolean,
    val unreadMessageCount: Int,
)
