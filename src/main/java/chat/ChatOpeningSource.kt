package chat

/** Where the coaching chat was opened from (app.home.HomeViewModel.openAiChat), as its analytics name. */
enum class ChatOpeningSource(val analyticName: String) {
    Today("today"),
    Consultations("consultations"),
}
