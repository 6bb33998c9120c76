package app.consultationbanner

/** The consultation card's kind on the home, sent as its "cardType". */
enum class BannerType { ONBOARDING, ACTIVATED, NEW_MESSAGE, IN_APP_PURCHASES }
