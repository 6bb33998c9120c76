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

/** The consultations banner of the home feed (app.ui.home.BannerVisibilityAction handles its press). */
data class ConsultationsBannerItem(val bannerType: ConsultationsBannerType) : HomeFeedItem {
    override val id: String get() = "consultations_banner"
}
