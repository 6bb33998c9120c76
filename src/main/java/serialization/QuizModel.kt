package serialization

/**
 * The quiz's four themed-content styles that [themedContent] provides the paywall's theme for: the
 * two height styles share typography, captions and paddings and differ in colours, icons and badges.
 * The paywall's Java content names it QuizModel, its Kotlin files [PaywallStyle].
 */
enum class QuizModel {
    HEIGHT_INACTIVE,
    HEIGHT_ACTIVE,
    WEIGHT_INACTIVE,
    QUESTION,
}

/** The name [themedContent] takes the style under. */
typealias FlowContinuation = QuizModel

/** The name the paywall's Kotlin files take the style under. */
typealias PaywallStyle = QuizModel
