package feed

/**
 * One card of the home feed (app.ui.home's list); [id] tells the cards apart, and the feed
 * scrolls back to its start when the first card's id changes (app.ui.home.SelectionSyncCoroutine).
 */
interface HomeFeedItem {
    val id: String
}

/** What the consultations banner offers: to start them, the activated chat, a new message, or their intro. */
enum class ConsultationsBannerType { Start, Activated, NewMessage, Intro }

/**
 * The consultations banner of the home feed (app.ui.home.BannerVisibilityAction handles its press): the user's
 * name it greets, whether the consultations' onboarding is done, the unread messages' count and its kind.
 */
data class ConsultationsBannerItem(
    val title: String,
    val highlighted: Boolean,
    val count: Int,
    val bannerType: ConsultationsBannerType,
) : HomeFeedItem {
    override val id: String get() = "consultations_banner"
}
