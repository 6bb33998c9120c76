package tipsources

/** The config paywall's style (ComposableContent2's case 3, as app.paywall.ScreenContent hands it). */
typealias TipSource = serialization.QuizModel
