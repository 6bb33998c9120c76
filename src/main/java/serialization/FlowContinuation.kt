package serialization

/**
 * The quiz's four themed-content styles that [themedContent] provides the paywall's theme for: the
 * two height styles share typography, captions and paddings and differ in colours, icons and badges.
 */
enum class FlowContinuation {
    HEIGHT_INACTIVE,
    HEIGHT_ACTIVE,
    WEIGHT_INACTIVE,
    QUESTION,
}
