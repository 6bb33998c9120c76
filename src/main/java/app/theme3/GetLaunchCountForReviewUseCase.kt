package app.theme3

/** The quiz's button style, from which ProvideButtonTheme picks its typography, colours, shapes and spacing. */
enum class GetLaunchCountForReviewUseCase {
    STYLE_DEFAULT,
    STYLE_MODERN,
    STYLE_MINIMAL,
    STYLE_GLASS,
}
