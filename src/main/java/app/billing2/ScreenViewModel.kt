package app.billing2

import androidx.lifecycle.ViewModel

/** A screen's view model whose scope runs the screen's [ScreenTask] when its back can't navigate (DeferredAction's case 0). */
class ScreenViewModel : ViewModel()
