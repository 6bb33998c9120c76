package app.home

import androidx.compose.ui.graphics.Color

/** How the home screen's bottom bar looks (HomeViewModel.bottomBarState). */
data class BottomBarState(val backgroundColor: Color)
