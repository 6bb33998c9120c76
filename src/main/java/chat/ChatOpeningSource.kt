package chat

/** Where the coaching chat was opened from (app.home.HomeViewModel.openAiChat), as its analytics name. */
enum class ChatOpeningSource(val analyticName: String) {
    Today("today"),
    Consultations("consultations"),

    /** The chat onboarding's last step (app.navigation.CallbackAction's case 0). */
    Onboarding("onboarding"),
}
