package paywallui

/** The documents a paywall's legal text links to, by the annotation [tag] shared.PolicyLinksText gives each link. */
enum class LegalDocument(val tag: String) {
    Terms("tnc"),
    Privacy("pp"),
}
