package b00

import app.screen2.ScreenModel
import n00.ResponseMeta

/**
 * The quiz screen shown: [screen] with its progress meta; [isBack] tells a screen reached by going
 * back from one reached by answering.
 */
data class ScreenState(
    val isBack: Boolean,
    val screen: ScreenModel,
    val responseMeta: ResponseMeta,
)
